/*
 * Writes a GamePresenter into GameActivity's package-private _presenter field. It takes the
 * presenter from a Provider on each injectMembers call, or directly through the static
 * inject_presenter, which DaggerGameComponent calls with a new presenter.
 */
package com.soltador.core.mvp.game;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
    private final Provider<GamePresenter> _presenterProvider;

    private GameActivity_MembersInjector(Provider<GamePresenter> _presenterProvider) {
        this._presenterProvider = _presenterProvider;
    }

    public static MembersInjector<GameActivity> create(Provider<GamePresenter> _presenterProvider) {
        return new GameActivity_MembersInjector(_presenterProvider);
    }

    @Override
    public void injectMembers(GameActivity instance) {
        inject_presenter(instance, _presenterProvider.get());
    }

    public static void inject_presenter(GameActivity instance, GamePresenter _presenter) {
        instance._presenter = _presenter;
    }
}
