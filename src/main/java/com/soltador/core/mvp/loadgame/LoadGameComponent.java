/*
 * Declares the injector for LoadGameActivity, which depends on AppComponent and is scoped with the
 * Activity annotation.
 */
package com.soltador.core.mvp.loadgame;

import com.soltador.core.base.Activity;
import com.soltador.core.base.AppComponent;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class)
public interface LoadGameComponent {
    void inject(LoadGameActivity activity);
}
