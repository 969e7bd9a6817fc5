/*
 * Singleton Dagger component built from AppModule that exposes the shared BaseApplication.
 */
package com.soltador.core.base;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    public BaseApplication app();
}
