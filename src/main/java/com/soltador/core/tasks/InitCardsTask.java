/*
 * Fills the card table from a bundled raw JSON resource. On a background thread it reads the whole
 * file, parses its cards array into card models, then replaces the table contents. The outcome
 * goes to the callback on the main thread. Any exception while reading, parsing or writing is
 * logged and becomes onFailed.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.CardModel;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitCardsTask extends AsyncTask<Void, Void, Boolean> {

    private final Context _context;
    private final TaskCallback _callback;

    public InitCardsTask(Context context, TaskCallback callback) {
        _context = context;
        _callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            StringBuffer buffer =new StringBuffer();
            InputStream is = _context.getResources().openRawResource(R.raw.cards);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            if (is != null) {
                String next = "";
                while ( ( next = reader.readLine()) != null) {
                    // Each line break is added back, so the text given to the JSON parser keeps
                    // the file's line layout.
                    buffer.append(next + "\n");
                }
            }
            is.close();

            List<CardModel> cards = new ArrayList<>();

            // The whole file must be one JSON object with a cards array; otherwise this throws and
            // nothing in the database changes.
            JSONObject jObject = new JSONObject(buffer.toString());
            JSONArray array = jObject.getJSONArray("cards");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = (JSONObject) array.get(i);
                // Each entry must have card_number and points as integers and ref as a string. A
                // missing key or a wrong type throws and ends the load before the table is
                // touched.
                cards.add(new CardModel(object.getInt("card_number"), object.getInt("points"),
                        object.getString("ref")));
            }

            // Clearing the table before inserting means a rerun leaves exactly the cards from the
            // file, with no leftover or repeated rows.
            BaseApplication.provideDb().cardDao().deleteAll();

            BaseApplication.provideDb().cardDao().insertAll(cards);

            return true;

        } catch (Exception e) {
            Log.d("exception", e.toString());
            return false;
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {

        if (success) {
            _callback.onCompleted();
        } else {
            _callback.onFailed();
        }
    }

    public interface TaskCallback {
        void onCompleted();
        void onFailed();
    }

}
