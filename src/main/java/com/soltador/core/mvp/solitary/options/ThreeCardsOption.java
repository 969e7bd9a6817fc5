package com.soltador.core.mvp.solitary.options;

import android.content.Context;

import com.soltador.core.data.CardModel;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.util.List;

public class ThreeCardsOption extends CardOptionGeneric {

    private int _totalPoints;

    public ThreeCardsOption(int totalPoints) {
        _totalPoints = totalPoints;
    }

    /**
     * A card qualifies only if its ref contains ref1 or ref2. Example with 5 points: any first
     * card passes, and 1+2 stays under 5 so the second passes. The third must then be worth
     * exactly 2.
     */
    @Override
    public boolean isValidForOption(String ref1, String ref2, CardModel card, List<CardModel> selectedCards) {
        if (!card.ref.contains(ref1) && !card.ref.contains(ref2)) {
            return false;
        }
        if (selectedCards.size() == 0) {
            //any card with a matching ref can start the combination
            return true;
        } else if (selectedCards.size() == 1) {
            //only allow if we can still fit more than one card, with the sum not exceeding the point limit
            return selectedCards.get(0).points + card.points < _totalPoints;
        } else if (selectedCards.size() == 2) {
            //only one more card to pick. Check we will be ending exactly on the points limit.
            return selectedCards.get(0).points + selectedCards.get(1).points + card.points == _totalPoints;
        } else {
            // A fourth card is never accepted, and doWeNeedMore stops at three.
            return false;
        }
    }

    @Override
    public boolean doWeNeedMore(List<CardModel> selectedCards) {
        return selectedCards.size() < 3;
    }

    @Override
    public String getOptionText(Context context) {
        if (_totalPoints == 1) {
            return context.getString(R.string.solitary_N_cards_singular_points, 3, _totalPoints);
        } else {
            return context.getString(R.string.solitary_N_cards_plural_points, 3, _totalPoints);
        }

    }

    @Override
    public int getPointsCost() {
        return _totalPoints;
    }

}
