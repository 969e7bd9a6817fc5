/*
 * Sets the presenter field of a NewGameActivity in one of two ways. injectMembers takes the
 * presenter from a supplied Provider, and the component calls the static inject_presenter
 * directly.
 */
package com.soltador.core.mvp.newgame;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewGameActivity_MembersInjector implements MembersInjector<NewGameActivity> {
  private final Provider<NewGamePresenter> _presenterProvider;

  private NewGameActivity_MembersInjector(Provider<NewGamePresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<NewGameActivity> create(
      Provider<NewGamePresenter> _presenterProvider) {
    return new NewGameActivity_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(NewGameActivity instance) {
    // Asks the provider for a presenter on every call, so whether instances are shared depends on
    // that provider.
    inject_presenter(instance, _presenterProvider.get());
  }

  public static void inject_presenter(NewGameActivity instance, NewGamePresenter _presenter) {
    instance._presenter = _presenter;
  }
}
