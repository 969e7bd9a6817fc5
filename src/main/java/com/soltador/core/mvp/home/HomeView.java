/*
 * Contract that lets HomePresenter ask its screen to show an information dialog.
 */
package com.soltador.core.mvp.home;

import com.soltador.core.base.BaseView;

public interface HomeView extends BaseView{
    void showInformationDialog();
}
