/*
 * Dagger component depending on AppComponent whose one method fills a GameActivity's injected
 * fields.
 */
package com.soltador.core.mvp.game;

import com.soltador.core.base.Activity;
import com.soltador.core.base.AppComponent;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class)
public interface GameComponent {
    void inject(GameActivity activity);
}
