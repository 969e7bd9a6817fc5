/*
 * Contract for presenters, which receive their view through attachView.
 */
package com.soltador.core.base;

public interface BasePresenter {
    void attachView(BaseView baseView);
}
