/*
 * Dagger factory that builds a new SolitaryGamePresenter through its no-argument constructor on
 * each get or newInstance call. create returns one shared factory held in a lazily loaded static
 * holder class.
 */
package com.soltador.core.mvp.solitary.game;

import dagger.internal.Factory;

public final class SolitaryGamePresenter_Factory implements Factory<SolitaryGamePresenter> {
  @Override
  public SolitaryGamePresenter get() {
    return newInstance();
  }

  public static SolitaryGamePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolitaryGamePresenter newInstance() {
    return new SolitaryGamePresenter();
  }

  private static final class InstanceHolder {
    static final SolitaryGamePresenter_Factory INSTANCE = new SolitaryGamePresenter_Factory();
  }
}
