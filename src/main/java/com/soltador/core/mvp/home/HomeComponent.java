/*
 * Dagger component in the @Activity scope that takes its bindings from AppComponent and injects
 * HomeActivity.
 */
package com.soltador.core.mvp.home;

import com.soltador.core.base.Activity;
import com.soltador.core.base.AppComponent;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class)
public interface HomeComponent {

    void inject(HomeActivity activity);

}
