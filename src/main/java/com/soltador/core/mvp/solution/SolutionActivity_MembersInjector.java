/*
 * Assigns the solution presenter to a SolutionActivity's field. The static inject_presenter is
 * what the component calls directly, while injectMembers pulls the presenter from a provider.
 */
package com.soltador.core.mvp.solution;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolutionActivity_MembersInjector implements MembersInjector<SolutionActivity> {
  private final Provider<SolutionPresenter> _presenterProvider;

  private SolutionActivity_MembersInjector(Provider<SolutionPresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<SolutionActivity> create(
      Provider<SolutionPresenter> _presenterProvider) {
    return new SolutionActivity_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(SolutionActivity instance) {
    // A new value is requested from the provider on every injection.
    inject_presenter(instance, _presenterProvider.get());
  }

  public static void inject_presenter(SolutionActivity instance, SolutionPresenter _presenter) {
    // This direct field write is why _presenter in SolutionActivity is not private.
    instance._presenter = _presenter;
  }
}
