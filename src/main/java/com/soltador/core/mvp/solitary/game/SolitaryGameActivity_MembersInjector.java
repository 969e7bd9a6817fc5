/*
 * Assigns the presenter to SolitaryGameActivity's package-visible field. Either the instance
 * method takes the presenter from a provider, or the static method takes a given presenter, which
 * is the path the component uses.
 */
package com.soltador.core.mvp.solitary.game;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class SolitaryGameActivity_MembersInjector implements MembersInjector<SolitaryGameActivity> {
  private final Provider<SolitaryGamePresenter> _presenterProvider;

  private SolitaryGameActivity_MembersInjector(Provider<SolitaryGamePresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<SolitaryGameActivity> create(Provider<SolitaryGamePresenter> _presenterProvider) {
    return new SolitaryGameActivity_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(SolitaryGameActivity instance) {
    // The provider's get is called once for each injection.
    inject_presenter(instance, _presenterProvider.get());
  }

  public static void inject_presenter(
      SolitaryGameActivity instance, SolitaryGamePresenter _presenter) {
    instance._presenter = _presenter;
  }
}
