/*
 * get returns a new LoadGamePresenter on every call, while create always returns one shared
 * factory.
 */
package com.soltador.core.mvp.loadgame;

import dagger.internal.Factory;

public final class LoadGamePresenter_Factory implements Factory<LoadGamePresenter> {
  @Override
  public LoadGamePresenter get() {
    return newInstance();
  }

  public static LoadGamePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadGamePresenter newInstance() {
    return new LoadGamePresenter();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final LoadGamePresenter_Factory INSTANCE = new LoadGamePresenter_Factory();
  }
}
