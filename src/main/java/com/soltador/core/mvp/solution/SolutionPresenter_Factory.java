/*
 * Supplies SolutionPresenter instances. One factory object is shared, and each get constructs a
 * new presenter.
 */
package com.soltador.core.mvp.solution;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolutionPresenter_Factory implements Factory<SolutionPresenter> {
  @Override
  public SolutionPresenter get() {
    return newInstance();
  }

  public static SolutionPresenter_Factory create() {
    // The holder class creates the shared factory the first time create() is called.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionPresenter newInstance() {
    // Returns a new presenter on every call, so callers never share one.
    return new SolutionPresenter();
  }

  private static final class InstanceHolder {
    static final SolutionPresenter_Factory INSTANCE = new SolutionPresenter_Factory();
  }
}
