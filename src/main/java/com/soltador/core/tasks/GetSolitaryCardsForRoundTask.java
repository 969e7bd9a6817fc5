/*
 * Turns a round's card list into card models. On a background thread it loads all cards, indexes
 * them by card number, parses the round's cards field as a JSON array and looks up each entry. An
 * empty card table, bad JSON or an unknown entry makes the result null, and onPostExecute turns
 * that into onFailed.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.CardModel;
import com.soltador.core.data.RoundModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class GetSolitaryCardsForRoundTask extends AsyncTask<Void, Void, List<CardModel>> {

    private final Context _context;
    private final RoundModel _round;
    private final TaskCallback _callback;

    public GetSolitaryCardsForRoundTask(Context context, RoundModel round, TaskCallback callback) {
        _context = context;
        _round = round;
        _callback = callback;
    }

    @Override
    protected List<CardModel> doInBackground(Void... voids) {

        List<CardModel> allCards = BaseApplication.provideDb().cardDao().getAll();

        if (allCards == null || allCards.size() < 1) {
            return null;
        }

        // Keys are the card numbers as text so they match the strings read from the JSON array;
        // for example, card 12 is stored under "12".
        Map<String, CardModel> allCardsMap = new HashMap<>();

        for (CardModel card : allCards) {
            allCardsMap.put("" + card.cardNumber, card);
        }

        List<CardModel> cardList = new ArrayList<>();
        try {
            JSONArray cardsBelonging = new JSONArray(_round.cards);
            for (int i = 0; i < cardsBelonging.length(); i++) {
                CardModel cardModel = allCardsMap.get(cardsBelonging.getString(i));
                // One unknown entry fails the whole round instead of returning a partial hand.
                if (cardModel == null)
                    return null;
                else
                    cardList.add(cardModel);
            }
            return cardList;
        } catch (JSONException e) {
            // After a parse error, control falls through to the final return, so the result is
            // null and the callback gets onFailed.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(final List<CardModel> cards) {
        // A round whose array is empty also counts as failure, so onCompleted only ever receives a
        // non-empty list.
        if (cards == null || cards.size() < 1)
            _callback.onFailed();
        else
            _callback.onCompleted(cards);
    }

    public interface TaskCallback {
        void onCompleted(List<CardModel> list);
        void onFailed();
    }

}
