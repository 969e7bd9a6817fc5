/*
 * Builds the injector for the solution screen. The builder requires a non-null AppComponent, and
 * the built component fills a SolutionActivity's presenter field with a newly constructed
 * SolutionPresenter through the members injector.
 */
package com.soltador.core.mvp.solution;

import com.soltador.core.base.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerSolutionComponent {
  private DaggerSolutionComponent() {}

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

    public SolutionComponent build() {
      // build throws if appComponent(...) was never called, so the builder must receive the app
      // component first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SolutionComponentImpl(appComponent);
    }
  }

  private static final class SolutionComponentImpl implements SolutionComponent {
    private final SolutionComponentImpl solutionComponentImpl = this;

    /**
     * The AppComponent is accepted but not stored, because the presenter is created with its
     * no-argument constructor.
     */
    SolutionComponentImpl(AppComponent appComponentParam) {

    }

    @Override
    public void inject(SolutionActivity activity) {
      injectSolutionActivity(activity);
    }

    private SolutionActivity injectSolutionActivity(SolutionActivity instance) {
      // Each inject call constructs a separate presenter, so no presenter instance is shared
      // between activities.
      SolutionActivity_MembersInjector.inject_presenter(instance, new SolutionPresenter());
      return instance;
    }
  }
}
