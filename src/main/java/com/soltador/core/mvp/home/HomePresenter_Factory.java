/*
 * Dagger factory whose get() builds a new HomePresenter on every call; create() returns one shared
 * factory held in a lazily loaded nested holder class.
 */
package com.soltador.core.mvp.home;

import dagger.internal.Factory;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  @Override
  public HomePresenter get() {
    return newInstance();
  }

  public static HomePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }

  private static final class InstanceHolder {
    static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();
  }
}
