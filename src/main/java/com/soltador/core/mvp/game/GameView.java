/*
 * Callbacks GamePresenter uses to hand the loaded round to its screen and to close it.
 */
package com.soltador.core.mvp.game;

import com.soltador.core.base.BaseView;

import org.json.JSONArray;

public interface GameView extends BaseView {
    void initRoundCards(JSONArray cards);
    void setTitle(String roundId, String difficulty);
    void finishActivity();
    void onError(String message);
}
