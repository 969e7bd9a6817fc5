/*
 * get returns a new NewGamePresenter on every call, while create always returns one shared
 * factory.
 */
package com.soltador.core.mvp.newgame;

import dagger.internal.Factory;

public final class NewGamePresenter_Factory implements Factory<NewGamePresenter> {
  @Override
  public NewGamePresenter get() {
    return newInstance();
  }

  public static NewGamePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewGamePresenter newInstance() {
    return new NewGamePresenter();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final NewGamePresenter_Factory INSTANCE = new NewGamePresenter_Factory();
  }
}
