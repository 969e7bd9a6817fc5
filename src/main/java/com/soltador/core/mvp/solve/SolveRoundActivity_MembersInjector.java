/*
 * Dagger members injector that fills SolveRoundActivity's @Inject field. injectMembers takes a
 * presenter from the provider and assigns it through inject_presenter. The assignment writes the
 * field directly, so _presenter must stay non-private and in this package.
 */
package com.soltador.core.mvp.solve;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SolveRoundActivity_MembersInjector implements MembersInjector<SolveRoundActivity> {
  private final Provider<SolveRoundPresenter> _presenterProvider;

  private SolveRoundActivity_MembersInjector(Provider<SolveRoundPresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<SolveRoundActivity> create(
      Provider<SolveRoundPresenter> _presenterProvider) {
    return new SolveRoundActivity_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(SolveRoundActivity instance) {
    inject_presenter(instance, _presenterProvider.get());
  }

  public static void inject_presenter(SolveRoundActivity instance,
      SolveRoundPresenter _presenter) {
    instance._presenter = _presenter;
  }
}
