/*
 * Builds the component that fills GameActivity's presenter. The Builder must receive an
 * AppComponent before build, and each inject call places a newly created GamePresenter into the
 * activity through GameActivity_MembersInjector.
 */
package com.soltador.core.mvp.game;

import com.soltador.core.base.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerGameComponent {
    private DaggerGameComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class GameComponentImpl implements GameComponent {
        private final GameComponentImpl gameComponentImpl = this;

        GameComponentImpl(AppComponent appComponentParam) {
        }

        @Override
        public void inject(GameActivity activity) {
            injectGameActivity(activity);
        }

        private GameActivity injectGameActivity(GameActivity instance) {
            // Every injection gets its own presenter instance, so no presenter is shared between
            // activities.
            GameActivity_MembersInjector.inject_presenter(instance, new GamePresenter());
            return instance;
        }
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails here at once, and build fails if appComponent was never
            // called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GameComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new GameComponentImpl(appComponent);
        }
    }
}
