/*
 * Drives the game screen: it loads a round by id through GetRoundTask, passes its cards and title
 * to the attached GameView, marks the round as played, and starts the solve or solution screens.
 * attachView must run before setRoundId, because the load task and its callbacks use the stored
 * view and context.
 */
package com.soltador.core.mvp.game;

import android.content.Context;
import android.content.Intent;

import com.soltador.core.base.BasePresenter;
import com.soltador.core.base.BaseView;
import com.soltador.core.data.RoundModel;
import com.soltador.core.mvp.solution.SolutionActivity;
import com.soltador.core.mvp.solve.SolveRoundActivity;
import com.soltador.core.tasks.GetRoundTask;
import com.soltador.core.tasks.MarkRoundAsPlayedTask;
import com.meltebex.ii_partidas_y_soluciones.R;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class GamePresenter implements BasePresenter {

    GameView _view;
    Context _context;

    RoundModel _round;

    @Inject
    public GamePresenter() {
    }

    @Override
    public void attachView(BaseView view) {
        // Both fields are filled only when the object is a GameView and a Context at once, as
        // GameActivity is; otherwise one of them stays null.
        if (view instanceof  GameView)
            _view = (GameView) view;

        if (view instanceof  Context)
            _context = (Context) view;
    }

    public void setRoundId(String roundId) {
        new GetRoundTask(_context, roundId, new GetRoundTask.TaskCallback() {
            @Override
            public void onCompleted(RoundModel round) {
                try {
                    _round = round;
                    // round.cards is parsed as a JSON array string. If parsing throws, the title
                    // is not set and the round is not marked as played.
                    _view.initRoundCards(new JSONArray(round.cards));
                    _view.setTitle(round.roundId, round.difficulty);
                    new MarkRoundAsPlayedTask(_context, _round, new MarkRoundAsPlayedTask.TaskCallback() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onFailed() {

                        }
                    }).execute();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed() {
                _view.onError(_context.getString(R.string.round_load_error));
            }
        }).execute();
    }

    public void solveRound() {
        // Reads _round, which is set only once the load callback has run.
        Intent solveRoundActivity = new Intent(_context, SolveRoundActivity.class);
        solveRoundActivity.putExtra(SolveRoundActivity.ROUND_ID_KEY, _round.roundId);
        _context.startActivity(solveRoundActivity);
    }

    public void showSolution() {
        Intent solutionActivity = new Intent(_context, SolutionActivity.class);
        solutionActivity.putExtra(SolutionActivity.ROUND_ID_KEY, _round.roundId);
        _context.startActivity(solutionActivity);
        // Unlike solveRound, this also closes the game screen.
        _view.finishActivity();
    }
}
