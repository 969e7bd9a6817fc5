/*
 * Builds the SolitaryHomeComponent that fills SolitaryHomeActivity's injected field. builder()
 * returns a Builder, and appComponent(...) must be given a non-null AppComponent before build().
 * The built component's inject call then stores a new SolitaryHomePresenter in the activity
 * through SolitaryHomeActivity_MembersInjector.
 */
package com.soltador.core.mvp.solitary.home;

import com.soltador.core.base.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSolitaryHomeComponent {
  private DaggerSolitaryHomeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so a missing app component fails at this call rather than later.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SolitaryHomeComponent build() {
      // Throws if appComponent(...) was never called; the implementation then receives the
      // AppComponent but does not keep it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SolitaryHomeComponentImpl(appComponent);
    }
  }

  private static final class SolitaryHomeComponentImpl implements SolitaryHomeComponent {
    private final SolitaryHomeComponentImpl solitaryHomeComponentImpl = this;

    SolitaryHomeComponentImpl(AppComponent appComponent) {

    }

    @Override
    public void inject(SolitaryHomeActivity activity) {
      injectSolitaryHomeActivity(activity);
    }

    private SolitaryHomeActivity injectSolitaryHomeActivity(SolitaryHomeActivity instance) {
      // Every inject call creates a fresh presenter, so no two activity instances share one.
      SolitaryHomeActivity_MembersInjector.inject_presenter(instance, new SolitaryHomePresenter());
      return instance;
    }
  }
}
