/*
 * Holds the valid card combinations shared by the option classes. setValidCombinations stores the
 * given list itself, without copying it, and getRandomCombination picks one entry at random.
 * Subclasses read validCombinations directly to narrow which cards are valid and to derive their
 * cost and text.
 */
package com.soltador.core.mvp.solitary.options;

import com.soltador.core.data.CardModel;
import com.soltador.core.utils.Util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class CardOptionGeneric implements CardOption {

    protected List<List<CardModel>> validCombinations = null;

    public void setValidCombinations(List<List<CardModel>> validCombinations) {
        this.validCombinations = validCombinations;
    }

    public boolean hasAnyValidCombination() {
        return validCombinations != null && validCombinations.size() > 0;
    }

    public List<CardModel> getRandomCombination() {
        if (validCombinations != null && validCombinations.size() > 0) {
            int index = Util.generateRandomNumber(0, validCombinations.size());
            List<CardModel> list = validCombinations.get(index);

            //sort by ascending card order before we return it
            Collections.sort(list, new Comparator<CardModel>() {
                @Override
                public int compare(CardModel o1, CardModel o2) {
                    // Subtraction orders cards by ascending cardNumber, so 7, 2, 5 become 2, 5, 7;
                    // the sort happens in place, which reorders the stored combination too.
                    return o1.cardNumber - o2.cardNumber;
                }
            });
            return list;
        } else {
            // Null, not an empty list, when no combinations were set or the list is empty.
            return null;
        }
    }
}
