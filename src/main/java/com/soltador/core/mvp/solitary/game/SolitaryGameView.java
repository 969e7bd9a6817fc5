/*
 * Screen callbacks the presenter drives: points and turn, initial clues given either as cards or
 * as a stored string, reference options, new clues, load errors, and either finishing the screen
 * or returning to step one.
 */
package com.soltador.core.mvp.solitary.game;

import com.soltador.core.base.BaseView;
import com.soltador.core.data.CardModel;
import com.soltador.core.data.GenericSpinnerModel;

import java.util.List;

public interface SolitaryGameView extends BaseView {


    void updatePointsAndTurn(int points, int turn);

    void skipInitialClues();

    void showInitialClues(List<CardModel> initialCards);

    void showInitialClues(String initialCards);

    void onError(String message);

    void showInitialDialog();

    void setTitle(String title);

    void updateRefOptions(List<GenericSpinnerModel> options);

    void showNewClues(List<CardModel> newClues);

    void finishActivity();

    void goToStep1();
}
