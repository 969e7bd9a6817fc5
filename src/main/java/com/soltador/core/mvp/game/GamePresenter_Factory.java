/*
 * Supplies GamePresenter instances. The factory itself is one lazily created shared object, while
 * each get or newInstance call builds a fresh presenter.
 */
package com.soltador.core.mvp.game;

import dagger.internal.Factory;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
    @Override
    public GamePresenter get() {
        return newInstance();
    }

    public static GamePresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GamePresenter newInstance() {
        return new GamePresenter();
    }

    private static final class InstanceHolder {
        static final GamePresenter_Factory INSTANCE = new GamePresenter_Factory();
    }
}
