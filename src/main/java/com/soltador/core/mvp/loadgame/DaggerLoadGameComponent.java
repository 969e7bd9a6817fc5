/*
 * Builds the LoadGameComponent that sets a LoadGameActivity's presenter field. Callers get a
 * Builder, pass a non-null AppComponent, then call build. The component's inject gives the
 * activity a new LoadGamePresenter through LoadGameActivity_MembersInjector.
 */
package com.soltador.core.mvp.loadgame;

import com.soltador.core.base.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoadGameComponent {
  private DaggerLoadGameComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class LoadGameComponentImpl implements LoadGameComponent {
    private final LoadGameComponentImpl loadGameComponentImpl = this;

    /**
     * The AppComponent is required by the builder but is not stored or read, because the
     * presenter's constructor takes no arguments.
     */
    LoadGameComponentImpl(AppComponent appComponentParam) {

    }

    @Override
    public void inject(LoadGameActivity target) {
      injectLoadGameActivity(target);
    }

    /**
     * Each call creates a new presenter, so no presenter instance is shared between activities.
     */
    private LoadGameActivity injectLoadGameActivity(LoadGameActivity instance) {
      LoadGameActivity_MembersInjector.inject_presenter(instance, new LoadGamePresenter());
      return instance;
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on null, so a missing AppComponent fails here
      // rather than in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoadGameComponent build() {
      // Throws IllegalStateException when appComponent was never called, so that call must come
      // before build.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoadGameComponentImpl(appComponent);
    }
  }
}
