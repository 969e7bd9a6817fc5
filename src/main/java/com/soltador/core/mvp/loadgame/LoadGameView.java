/*
 * Callbacks the load presenter uses to report messages to the user and to close the screen.
 */
package com.soltador.core.mvp.loadgame;

import com.soltador.core.base.BaseView;

public interface LoadGameView extends BaseView {
    void finishActivity();

    void showInformationDialog(String s);
}
