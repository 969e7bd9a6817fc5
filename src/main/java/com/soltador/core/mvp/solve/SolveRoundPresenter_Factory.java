/*
 * Dagger factory for SolveRoundPresenter, which has a no-argument constructor. create() returns
 * one shared factory kept in a holder class that loads lazily, and each get() builds a new
 * presenter.
 */
package com.soltador.core.mvp.solve;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SolveRoundPresenter_Factory implements Factory<SolveRoundPresenter> {
  @Override
  public SolveRoundPresenter get() {
    return newInstance();
  }

  public static SolveRoundPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolveRoundPresenter newInstance() {
    return new SolveRoundPresenter();
  }

  private static final class InstanceHolder {
    static final SolveRoundPresenter_Factory INSTANCE = new SolveRoundPresenter_Factory();
  }
}
