/*
 * Sets HomeActivity's package-visible _presenter field from a HomePresenter provider.
 * injectMembers asks the provider for a value on each call, and inject_presenter assigns that
 * value directly.
 */
package com.soltador.core.mvp.home;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> _presenterProvider;

  private HomeActivity_MembersInjector(Provider<HomePresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> _presenterProvider) {
    return new HomeActivity_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    inject_presenter(instance, _presenterProvider.get());
  }

  public static void inject_presenter(HomeActivity instance, HomePresenter _presenter) {
    instance._presenter = _presenter;
  }
}
