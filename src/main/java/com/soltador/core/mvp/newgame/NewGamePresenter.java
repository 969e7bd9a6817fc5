/*
 * Fetches a random round for the chosen difficulty through GetRandomRoundTask and opens the game
 * screen that matches the game type. attachView stores the view and the context, then immediately
 * pushes the difficulty options to the view. It must therefore run before onStart or onBack. If
 * setGameType is never called, GameActivity is opened.
 */
package com.soltador.core.mvp.newgame;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.soltador.core.base.BasePresenter;
import com.soltador.core.base.BaseView;
import com.soltador.core.data.DifficultyModel;
import com.soltador.core.data.RoundModel;
import com.soltador.core.mvp.game.GameActivity;
import com.soltador.core.mvp.solitary.game.SolitaryGameActivity;
import com.soltador.core.tasks.GetRandomRoundTask;
import com.soltador.core.utils.Util;
import com.meltebex.ii_partidas_y_soluciones.R;

import javax.inject.Inject;

public class NewGamePresenter implements BasePresenter {
    NewGameView _view;

    Context _context;
    private boolean _isSolitaryGame;

    @Inject
    NewGamePresenter() {}

    @Override
    public void attachView(BaseView v) {
        if (v instanceof NewGameView) {
            _view = (NewGameView) v;
        }
        if (v instanceof Context) {
            _context = (Context) v;
        }

        // Runs on every attach, building the options from the context just stored, so the view
        // must be both a NewGameView and a Context.
        _view.displayDifficultyOptions(Util.getDifficultyOptions(_context));
    }

    /**
     * Casts the stored context to AppCompatActivity, so the attached view must be one.
     */
    void onBack() {
        ((AppCompatActivity) _context).onBackPressed();
    }


    void onStart(DifficultyModel difficultyModel, boolean notAttempted) {
        // The difficulty and the not-played flag go to the task unchanged; the callback below
        // handles the task's outcomes.
        new GetRandomRoundTask(_context, difficultyModel, notAttempted, new GetRandomRoundTask.TaskCallback() {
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
                // The new-game screen closes once the game screen has started, so it is removed
                // from the back stack.
                _view.finishActivity();
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onNoneFound() {
                // When the task finds no round for these choices, the user stays on the screen and
                // is told through onError.
                _view.onError(_context.getString(R.string.new_game_always_new_error));
            }
        }).execute();
    }

    void setGameType(boolean solitaryGame) {
        _isSolitaryGame = solitaryGame;
    }
}
