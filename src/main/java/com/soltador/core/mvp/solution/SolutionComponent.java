/*
 * Declares the injector for SolutionActivity, which depends on the app-wide AppComponent.
 */
package com.soltador.core.mvp.solution;

import com.soltador.core.base.Activity;
import com.soltador.core.base.AppComponent;

import dagger.Component;

@Activity
@Component(
        dependencies = AppComponent.class
)
public interface SolutionComponent {

    void inject (SolutionActivity solutionActivity);

}
