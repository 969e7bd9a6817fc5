/*
 * Callback the home presenter uses to close the home screen.
 */
package com.soltador.core.mvp.solitary.home;

import com.soltador.core.base.BaseView;

public interface SolitaryHomeView extends BaseView {

    void finishActivity();
}
