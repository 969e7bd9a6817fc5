/*
 * Assigns the activity's package-private _presenter field. injectMembers takes a presenter from
 * the provider stored by create. The static inject_presenter lets a component pass a presenter in
 * directly, as DaggerSolitaryHomeComponent does.
 */
package com.soltador.core.mvp.solitary.home;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolitaryHomeActivity_MembersInjector implements MembersInjector<SolitaryHomeActivity> {
  private final Provider<SolitaryHomePresenter> _presenterProvider;

  private SolitaryHomeActivity_MembersInjector(Provider<SolitaryHomePresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<SolitaryHomeActivity> create(
      Provider<SolitaryHomePresenter> _presenterProvider) {
    return new SolitaryHomeActivity_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(SolitaryHomeActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider passed to create.
    inject_presenter(instance, _presenterProvider.get());
  }

  public static void inject_presenter(SolitaryHomeActivity instance,
      SolitaryHomePresenter _presenter) {
    instance._presenter = _presenter;
  }
}
