package com.soltador.core.mvp.solitary.options;

import android.content.Context;

import com.soltador.core.data.CardModel;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.util.List;

public class TwoCardsOption extends CardOptionGeneric {

    private int _totalPoints;

    public TwoCardsOption(int totalPoints) {
        _totalPoints = totalPoints;
    }

    /**
     * The card's ref must contain ref1 or ref2. Example with 3 points: a first card worth 1 or 2
     * passes and one worth 3 does not. The second must bring the sum to exactly 3.
     */
    @Override
    public boolean isValidForOption(String ref1, String ref2, CardModel card, List<CardModel> selectedCards) {
        if (!card.ref.contains(ref1) && !card.ref.contains(ref2)) {
            return false;
        }
        if (selectedCards.size() == 0 && card.points < _totalPoints) {
            //only allow if we can still fit more than one card, with the sum not exceeding the point limit
            return true;
        } else if (selectedCards.size() == 1) {
            //only one more card to pick. Check we will be ending exactly on the points limit.
            return selectedCards.get(0).points + card.points == _totalPoints;
        } else {
            return false;
        }
    }

    @Override
    public boolean doWeNeedMore(List<CardModel> selectedCards) {
        return selectedCards.size() < 2;
    }

    @Override
    public String getOptionText(Context context) {
        // Singular text only when the total is 1. The format gets the card count 2 and the total.
        if (_totalPoints == 1) {
            return context.getString(R.string.solitary_N_cards_singular_points, 2, _totalPoints);
        } else {
            return context.getString(R.string.solitary_N_cards_plural_points, 2, _totalPoints);
        }

    }

    @Override
    public int getPointsCost() {
        return _totalPoints;
    }

}
