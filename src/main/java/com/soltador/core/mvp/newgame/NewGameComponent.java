/*
 * Declares the injector for NewGameActivity, which depends on AppComponent and is scoped with the
 * Activity annotation.
 */
package com.soltador.core.mvp.newgame;

import com.soltador.core.base.Activity;
import com.soltador.core.base.AppComponent;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class)
public interface NewGameComponent {
    void inject(NewGameActivity activity);
}
