/*
 * One-card option limited to cards whose ref contains ref2 as a substring. Until combinations are
 * set, any such card qualifies. After that, the first card of the first combination fixes the
 * point value a card must have, and that value is also the cost and appears in the option text.
 */
package com.soltador.core.mvp.solitary.options;

import android.content.Context;

import com.soltador.core.data.CardModel;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.util.List;

public class SingleRef2Option extends CardOptionGeneric {

    @Override
    public boolean isValidForOption(String ref1, String ref2, CardModel card, List<CardModel> selectedCards) {
        // Only combination 0, card 0 is consulted; if that card is worth 1 point, a ref2 card
        // worth 2 points is rejected even if another combination holds one.
        if (validCombinations == null || validCombinations.size() == 0) {
            //all cards with the corresponding ref are valid
            return card.ref.contains(ref2);
        } else {
            //only if the card matches with the valid combinations it is allowed
            return card.ref.contains(ref2) && card.points == validCombinations.get(0).get(0).points;
        }
    }

    @Override
    public boolean doWeNeedMore(List<CardModel> selectedCards) {
        return selectedCards.size() < 1;
    }

    @Override
    public String getOptionText(Context context) {
        // Empty text here, and a cost of 0 below, mean no combinations are available yet.
        if (validCombinations == null || validCombinations.size() == 0) {
            return "";
        } else {
            CardModel c = validCombinations.get(0).get(0);
            // Singular wording is used only for exactly 1 point; the value is passed as text, for
            // example "3".
            if (c.points == 1) {
                return context.getString(R.string.solitary_card_type_1_ref2_singular, ""+c.points);
            } else {
                return context.getString(R.string.solitary_card_type_1_ref2_plural, ""+c.points);
            }
        }
    }

    @Override
    public int getPointsCost() {
        if (validCombinations == null || validCombinations.size() == 0) {
            return 0;
        } else {
            // Cost equals the point value of combination 0, card 0, the same value
            // isValidForOption requires.
            return validCombinations.get(0).get(0).points;
        }
    }

}
