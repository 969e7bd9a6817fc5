/*
 * Builds the dependency-injection component for the solitary game screen, using Dagger's internal
 * precondition helpers. A fresh presenter is created on each inject call, so each activity gets
 * its own instance.
 */
package com.soltador.core.mvp.solitary.game;

import com.soltador.core.base.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSolitaryGameComponent {
  private DaggerSolitaryGameComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component throws here rather than failing later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SolitaryGameComponent build() {
      // Throws if appComponent was never called on this builder, so build cannot run before the
      // dependency is supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SolitaryGameComponentImpl(appComponent);
    }
  }

  private static final class SolitaryGameComponentImpl implements SolitaryGameComponent {
    private final SolitaryGameComponentImpl solitaryGameComponentImpl = this;

    SolitaryGameComponentImpl(AppComponent appComponentParam) {

    }

    @Override
    public void inject(SolitaryGameActivity activity) {
      injectSolitaryGameActivity(activity);
    }

    private SolitaryGameActivity injectSolitaryGameActivity(SolitaryGameActivity instance) {
      SolitaryGameActivity_MembersInjector.inject_presenter(instance, new SolitaryGamePresenter());
      return instance;
    }
  }
}
