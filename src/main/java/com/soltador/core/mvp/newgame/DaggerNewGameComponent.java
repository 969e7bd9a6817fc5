/*
 * Builds the NewGameComponent that sets a NewGameActivity's presenter field. Callers get a
 * Builder, pass a non-null AppComponent, then call build. The component's inject gives the
 * activity a new NewGamePresenter through NewGameActivity_MembersInjector.
 */
package com.soltador.core.mvp.newgame;

import com.soltador.core.base.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewGameComponent {
  private DaggerNewGameComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class NewGameComponentImpl implements NewGameComponent {
    private final NewGameComponentImpl newGameComponentImpl = this;

    /**
     * The AppComponent is required by the builder but is not stored or read, because the
     * presenter's constructor takes no arguments.
     */
    NewGameComponentImpl(AppComponent appComponentParam) {

    }

    @Override
    public void inject(NewGameActivity target) {
      injectNewGameActivity(target);
    }

    /**
     * Each call creates a new presenter, so no presenter instance is shared between activities.
     */
    private NewGameActivity injectNewGameActivity(NewGameActivity instance) {
      NewGameActivity_MembersInjector.inject_presenter(instance, new NewGamePresenter());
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

    public NewGameComponent build() {
      // Throws IllegalStateException when appComponent was never called, so that call must come
      // before build.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewGameComponentImpl(appComponent);
    }
  }
}
