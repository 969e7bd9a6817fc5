package com.soltador.core.mvp.newgame;

import android.content.Context;

import com.soltador.core.mvp.solitary.game.RefSpinnerAdapter;

/**
 * Spinner adapter over DifficultyModel items, shown like every other slug and text pair.
 */
public class DifficultySpinnerAdapter extends RefSpinnerAdapter {

    public DifficultySpinnerAdapter(Context context) {
        super(context);
    }
}
