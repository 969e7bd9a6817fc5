/*
 * Sets the presenter field of a LoadGameActivity in one of two ways. injectMembers takes the
 * presenter from a supplied Provider, and the component calls the static inject_presenter
 * directly.
 */
package com.soltador.core.mvp.loadgame;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoadGameActivity_MembersInjector implements MembersInjector<LoadGameActivity> {
  private final Provider<LoadGamePresenter> _presenterProvider;

  private LoadGameActivity_MembersInjector(Provider<LoadGamePresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<LoadGameActivity> create(
      Provider<LoadGamePresenter> _presenterProvider) {
    return new LoadGameActivity_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(LoadGameActivity instance) {
    // Asks the provider for a presenter on every call, so whether instances are shared depends on
    // that provider.
    inject_presenter(instance, _presenterProvider.get());
  }

  public static void inject_presenter(LoadGameActivity instance, LoadGamePresenter _presenter) {
    instance._presenter = _presenter;
  }
}
