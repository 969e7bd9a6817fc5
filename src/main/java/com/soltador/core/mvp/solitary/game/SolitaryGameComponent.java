/*
 * Dagger component that depends on AppComponent and fills in SolitaryGameActivity's presenter.
 */
package com.soltador.core.mvp.solitary.game;

import com.soltador.core.base.Activity;
import com.soltador.core.base.AppComponent;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class)
public interface SolitaryGameComponent {

    void inject(SolitaryGameActivity mSolitaryGameActivity);
}
