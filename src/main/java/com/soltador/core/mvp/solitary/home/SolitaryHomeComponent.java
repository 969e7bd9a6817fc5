/*
 * Dagger component, depending on AppComponent, whose inject method fills SolitaryHomeActivity's
 * injected fields.
 */
package com.soltador.core.mvp.solitary.home;

import com.soltador.core.base.Activity;
import com.soltador.core.base.AppComponent;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class)
public interface SolitaryHomeComponent {
  void inject(SolitaryHomeActivity target);
}
