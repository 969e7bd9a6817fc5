/*
 * Builds the injector for the solve-round screen. The builder requires a non-null AppComponent,
 * and inject fills a SolveRoundActivity's presenter field with a newly constructed
 * SolveRoundPresenter.
 */
package com.soltador.core.mvp.solve;

import com.soltador.core.base.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerSolveRoundComponent {
  private DaggerSolveRoundComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SolveRoundComponent build() {
      // build throws unless appComponent(...) has supplied a value first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SolveRoundComponentImpl(appComponent);
    }
  }

  private static final class SolveRoundComponentImpl implements SolveRoundComponent {
    private final SolveRoundComponentImpl solveRoundComponentImpl = this;

    /**
     * The component parameter is not kept, because the presenter is built with its no-argument
     * constructor.
     */
    SolveRoundComponentImpl(AppComponent appComponentParam) {

    }

    @Override
    public void inject(SolveRoundActivity activity) {
      injectSolveRoundActivity(activity);
    }

    private SolveRoundActivity injectSolveRoundActivity(SolveRoundActivity instance) {
      // Each injection creates a separate SolveRoundPresenter through the members injector's
      // static setter.
      SolveRoundActivity_MembersInjector.inject_presenter(instance, new SolveRoundPresenter());
      return instance;
    }
  }
}
