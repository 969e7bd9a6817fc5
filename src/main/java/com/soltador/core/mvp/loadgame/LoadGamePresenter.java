/*
 * Turns the number and letter typed on the load screen into a round code, looks the round up with
 * GetRoundTask, and opens the matching game screen. attachView must run before loadGame, because
 * loadGame reads both the view and the context that attachView stores. setGameType chooses the
 * target screen; if it is never called, the presenter opens GameActivity.
 */
package com.soltador.core.mvp.loadgame;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.soltador.core.base.BasePresenter;
import com.soltador.core.base.BaseView;
import com.soltador.core.data.RoundModel;
import com.soltador.core.mvp.game.GameActivity;
import com.soltador.core.mvp.solitary.game.SolitaryGameActivity;
import com.soltador.core.tasks.GetRoundTask;
import com.meltebex.ii_partidas_y_soluciones.R;

import javax.inject.Inject;

public class LoadGamePresenter implements BasePresenter {
    LoadGameView _view;
    Context _context;

    private boolean _isSolitaryGame;

    @Inject
    public LoadGamePresenter() {}

    @Override
    public void attachView(BaseView v) {
        // The two checks are independent: a view that is not a Context sets only _view and leaves
        // _context unset.
        if (v instanceof LoadGameView) {
            _view = (LoadGameView) v;
        }
        if (v instanceof Context) {
            _context = (Context) v;
        }
    }

    public void loadGame(String roundNumber, String roundLetter) {
        if (TextUtils.isEmpty(roundNumber)) {
            _view.showInformationDialog(_context.getString(R.string.load_game_missing_number));
            return;
        }
        if (TextUtils.isEmpty(roundLetter)) {
            _view.showInformationDialog(_context.getString(R.string.load_game_missing_letter));
            return;
        }
        // Round numbers are left-padded with zeroes to six digits
        if (roundNumber.length() < 6) {
            // For example, "42" needs 4 zeroes and becomes "000042"; input of six or more
            // characters is left as it is.
            int zeroes = 6 - roundNumber.length();
            for (int i = 0; i < zeroes; i++) {
                roundNumber = "0" + roundNumber;
            }
        }
        // With number "42" and letter "b", the code is "000042-B".
        String roundCode = roundNumber + "-" + roundLetter.toUpperCase();

        new GetRoundTask(_context, roundCode, new GetRoundTask.TaskCallback() {
            @Override
            public void onCompleted(RoundModel round) {
                Intent intent;

                if (!_isSolitaryGame) {
                    intent = new Intent(_context, GameActivity.class);
                    intent.putExtra(GameActivity.ROUND_ID_KEY, round.roundId);
                } else {
                    intent = new Intent(_context, SolitaryGameActivity.class);
                    intent.putExtra(SolitaryGameActivity.ROUND_ID_KEY, round.roundId);
                }

                _context.startActivity(intent);
                // The load screen closes once the game screen has started, so it is removed from
                // the back stack.
                _view.finishActivity();
            }

            @Override
            public void onFailed() {
                // On a failed lookup the user stays on this screen and sees the wrong-id message.
                _view.showInformationDialog(_context.getString(R.string.load_game_wrong_id));
            }
        }).execute();
    }

    void setGameType(boolean solitaryGame) {
        _isSolitaryGame = solitaryGame;
    }
}
