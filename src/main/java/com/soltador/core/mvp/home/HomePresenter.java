/*
 * Turns home-menu actions into activity launches. attachView must run first, because it stores the
 * view and, when the view is a Context, that Context; each action starts its activity through
 * _context. continueLastGame reads the saved game's state through Util. It then either resumes
 * that game in the matching screen or asks the view to show its dialog.
 */
package com.soltador.core.mvp.home;

import android.content.Context;
import android.content.Intent;

import com.soltador.core.base.BasePresenter;
import com.soltador.core.base.BaseView;
import com.soltador.core.mvp.game.GameActivity;
import com.soltador.core.mvp.info.InfoActivity;
import com.soltador.core.mvp.loadgame.LoadGameActivity;
import com.soltador.core.mvp.newgame.NewGameActivity;
import com.soltador.core.mvp.solitary.game.SolitaryGameActivity;
import com.soltador.core.mvp.solitary.home.SolitaryHomeActivity;
import com.soltador.core.utils.Util;

import javax.inject.Inject;

public class HomePresenter implements BasePresenter {


    Context _context;
    HomeView _view;


    @Inject
    public HomePresenter() {
    }


    @Override
    public void attachView(BaseView view) {
        // The two checks are independent, so an activity that implements HomeView fills both _view
        // and _context in one call.
        if (view instanceof HomeView) {
            _view = (HomeView) view;
        }
        if (view instanceof Context) {
            _context = (Context) view;
        }
    }

    void startNewGame(){
        _context.startActivity(new Intent(_context, NewGameActivity.class));
    }

    void loadGame(){
        _context.startActivity(new Intent(_context, LoadGameActivity.class));
    }

    void continueLastGame(){
        String roundId = Util.getCurrentGameId(_context);
        // A null round id means nothing has been saved, so the view shows its dialog and no
        // activity is started.
        if(roundId == null){
            _view.showInformationDialog();
            return;
        }

        Intent intent;
        if(Util.isCurrentGameSolitary(_context)){
            intent = new Intent(_context, SolitaryGameActivity.class);
            int turn = Util.getCurrentGameTurn(_context);
            int points = Util.getCurrentGamePoints(_context);
            // A value of -1 marks a missing turn or points. Turn, points, initial cards and played
            // cards are attached only when both values are present, while the round id is always
            // attached.
            if (points != -1 && turn != -1) {
                intent.putExtra(SolitaryGameActivity.ROUND_TURN_KEY, turn);
                intent.putExtra(SolitaryGameActivity.ROUND_POINTS_KEY, points);
                intent.putExtra(SolitaryGameActivity.ROUND_INITIAL_CARDS, Util.getSolitaryInitialCards(_context));
                intent.putExtra(SolitaryGameActivity.ROUND_PLAYED_CARDS, Util.getCurrentGamePlayedCards(_context));
            }
            intent.putExtra(SolitaryGameActivity.ROUND_ID_KEY, roundId);
        } else {
            intent = new Intent(_context, GameActivity.class);
            intent.putExtra(GameActivity.ROUND_ID_KEY, roundId);
        }
        _context.startActivity(intent);
    }

    public void solitaryGame() {
        _context.startActivity(new Intent(_context, SolitaryHomeActivity.class));
    }

    void startNewSolitaryGame() {
        Intent intent = new Intent(_context, NewGameActivity.class);
        // New solitary games reuse NewGameActivity, and the IS_SOLITARY_TYPE flag set to true
        // selects the solitary mode.
        intent.putExtra(Util.IS_SOLITARY_TYPE, true);
        _context.startActivity(intent);
    }

    void loadSolitaryGame() {
        Intent intent = new Intent(_context, LoadGameActivity.class);
        intent.putExtra(Util.IS_SOLITARY_TYPE, true);
        _context.startActivity(intent);
    }

    void onInfoPressed(){
        Intent intent = new Intent(_context, InfoActivity.class);
        _context.startActivity(intent);
    }
}
