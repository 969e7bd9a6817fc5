/*
 * Dagger factory for the application: create stores an AppModule, and get calls the static
 * provideVivaAppContext with it. That method asks the module's provider for the instance and
 * passes the result through checkNotNullFromProvides, which rejects a null result.
 */
package com.soltador.core.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVivaAppContextFactory implements Factory<BaseApplication> {
    private final AppModule module;

    private AppModule_ProvideVivaAppContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public BaseApplication get() {
        return provideVivaAppContext(module);
    }

    public static AppModule_ProvideVivaAppContextFactory create(AppModule module) {
        return new AppModule_ProvideVivaAppContextFactory(module);
    }

    public static BaseApplication provideVivaAppContext(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideVivaAppContext());
    }
}
