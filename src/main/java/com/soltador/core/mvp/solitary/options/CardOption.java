/*
 * Contract for one solitary card choice. Cards are checked one at a time against the current
 * selection until doWeNeedMore returns false. The combinations passed to setValidCombinations
 * supply random picks and costs.
 */
package com.soltador.core.mvp.solitary.options;

import android.content.Context;

import com.soltador.core.data.CardModel;

import java.util.List;

public interface CardOption {

    boolean isValidForOption(String ref1, String ref2, CardModel card, List<CardModel> selectedCards);

    boolean doWeNeedMore(List<CardModel> selectedCards);

    String getOptionText(Context context);

    void setValidCombinations(List<List<CardModel>> combinations);

    boolean hasAnyValidCombination();

    List<CardModel> getRandomCombination();

    int getPointsCost();

}
