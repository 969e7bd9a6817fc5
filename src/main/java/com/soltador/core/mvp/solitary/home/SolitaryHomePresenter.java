/*
 * Turns home-screen button presses into navigation. attachView stores the view and its Context.
 * startNewGame and loadGame then launch their activities with IS_SOLITARY_TYPE set to true, and
 * normalGame asks the view to finish.
 */
package com.soltador.core.mvp.solitary.home;

import android.content.Context;
import android.content.Intent;

import com.soltador.core.base.BasePresenter;
import com.soltador.core.base.BaseView;
import com.soltador.core.mvp.loadgame.LoadGameActivity;
import com.soltador.core.mvp.newgame.NewGameActivity;
import com.soltador.core.utils.Util;

import javax.inject.Inject;

public class SolitaryHomePresenter implements BasePresenter {

    private Context _context;
    private SolitaryHomeView _view;

    @Inject
    SolitaryHomePresenter() {

    }

    @Override
    public void attachView(BaseView view) {
        // The two checks are independent, so an activity implementing SolitaryHomeView fills both
        // fields; the start methods need a Context view attached first.
        if (view instanceof SolitaryHomeView) {
            _view = (SolitaryHomeView)view;
        }
        if (view instanceof Context) {
            _context = (Context) view;
        }
    }

    void startNewGame() {
        Intent i = new Intent(_context, NewGameActivity.class);
        i.putExtra(Util.IS_SOLITARY_TYPE, true);
        _context.startActivity(i);
    }

    void loadGame() {
        Intent i = new Intent(_context, LoadGameActivity.class);
        i.putExtra(Util.IS_SOLITARY_TYPE, true);
        _context.startActivity(i);
    }

    void normalGame() {
        // Requires attachView with a SolitaryHomeView beforehand; otherwise _view is still null
        // here.
        _view.finishActivity();
    }
}
