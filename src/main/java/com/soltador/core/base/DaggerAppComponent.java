/*
 * Assembles the app-wide component from an AppModule: the Builder holds the module, build() hands
 * it to a private AppComponent implementation, and that implementation answers app() from one
 * provider wired in its constructor. Each component built this way keeps its own provider, so two
 * separate build() calls do not share a BaseApplication instance.
 */
package com.soltador.core.base;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here with NullPointerException, before build() can run its own
      // missing-module check.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never set.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<BaseApplication> provideVivaAppContextProvider;

    AppComponentImpl(AppModule appModuleParam) {
      initialize(appModuleParam);
    }

    /**
     * The provider is @Singleton, so DoubleCheck calls the module's provider once and keeps the
     * result.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      this.provideVivaAppContextProvider = DoubleCheck.provider(AppModule_ProvideVivaAppContextFactory.create(appModuleParam));
    }

    @Override
    public BaseApplication app() {
      return provideVivaAppContextProvider.get();
    }
  }
}
