/*
 * Dagger module that keeps the application passed to its constructor and supplies that same
 * instance as the singleton BaseApplication.
 */
package com.soltador.core.base;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final BaseApplication _baseApplication;

    public AppModule(BaseApplication coamApplication) {
        this._baseApplication = coamApplication;
    }

    @Provides @Singleton BaseApplication provideVivaAppContext() {
        return _baseApplication;
    }
}
