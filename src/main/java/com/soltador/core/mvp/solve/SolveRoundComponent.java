/*
 * Dagger component under the @Activity scope that injects SolveRoundActivity using bindings from
 * AppComponent; the activity builds it with DaggerSolveRoundComponent in initDependencyInjector.
 */
package com.soltador.core.mvp.solve;

import com.soltador.core.base.Activity;
import com.soltador.core.base.AppComponent;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class)
public interface SolveRoundComponent {
    void inject(SolveRoundActivity activity);
}
