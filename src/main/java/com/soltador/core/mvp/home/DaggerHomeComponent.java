/*
 * Builds the component that injects HomeActivity: the Builder collects an AppComponent, build()
 * creates a private implementation, and inject() sets the activity's presenter field through
 * HomeActivity_MembersInjector. Nothing is cached between inject calls, and the implementation
 * holds no state besides a reference to itself.
 */
package com.soltador.core.mvp.home;

import com.soltador.core.base.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent {
  // Only builder() creates components; this class has no instances.
  private DaggerHomeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builder requires an AppComponent. build() throws IllegalStateException if it was never set,
  // and appComponent(null) throws NullPointerException.
  public static final class Builder {

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponentImpl(appComponent);
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeComponentImpl homeComponentImpl = this;

    HomeComponentImpl(AppComponent appComponent) {

    }

    @Override
    public void inject(HomeActivity activity) {
      // Injection happens in place, so the caller keeps using the same activity object.
      injectHomeActivity(activity);
    }

    /**
     * Every inject call hands the activity a new presenter from HomePresenter_Factory.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.inject_presenter(instance, HomePresenter_Factory.newInstance());
      return instance;
    }
  }
}
