/*
 * Callbacks the new-game presenter uses to fill the difficulty choices, to report an error message
 * and to close the screen.
 */
package com.soltador.core.mvp.newgame;

import com.soltador.core.base.BaseView;
import com.soltador.core.data.DifficultyModel;

import java.util.List;

public interface NewGameView extends BaseView {
    void displayDifficultyOptions(List<DifficultyModel> difficultyOptions);

    void onError(String error);
    void finishActivity();
}
