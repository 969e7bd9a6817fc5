/*
 * One-card option costing 2 points. Any card worth exactly 2 points is valid, ignoring refs and
 * the current selection, and one picked card completes the option.
 */
package com.soltador.core.mvp.solitary.options;

import android.content.Context;

import com.soltador.core.data.CardModel;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.util.List;

public class RandomTwoPointOption extends CardOptionGeneric {

    @Override
    public boolean isValidForOption(String ref1, String ref2, CardModel card, List<CardModel> selectedCards) {
        return card.points == 2;
    }

    @Override
    public boolean doWeNeedMore(List<CardModel> selectedCards) {
        // True only for an empty selection, so a single card finishes it.
        return selectedCards.size() < 1;
    }

    @Override
    public String getOptionText(Context context) {
        return context.getString(R.string.solitary_card_type_random_2);
    }

    @Override
    public int getPointsCost() {
        return 2;
    }

}
