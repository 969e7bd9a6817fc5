/*
 * Dagger factory for SolitaryHomePresenter. create() returns one shared factory, built lazily on
 * first use of InstanceHolder. get() and newInstance() return a new presenter on every call.
 */
package com.soltador.core.mvp.solitary.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolitaryHomePresenter_Factory implements Factory<SolitaryHomePresenter> {
  @Override
  public SolitaryHomePresenter get() {
    return newInstance();
  }

  public static SolitaryHomePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolitaryHomePresenter newInstance() {
    return new SolitaryHomePresenter();
  }

  private static final class InstanceHolder {
    static final SolitaryHomePresenter_Factory INSTANCE = new SolitaryHomePresenter_Factory();
  }
}
