/*
 * Contract for views, which set up their presenter and dependency injection.
 */
package com.soltador.core.base;

public interface BaseView {
    void initPresenter();
    void initDependencyInjector();
}
