/*
 * Fills the rounds table from a bundled raw JSON resource. On a background thread it reads the
 * file, builds one round model per entry in the partidas array, then deletes every stored round
 * and inserts the new ones. Success or failure reaches the callback on the main thread. Any
 * exception is logged and becomes onFailed, and the table is left as it was if the failure happens
 * before the delete.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.RoundModel;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitRoundsTask extends AsyncTask<Void, Void, Boolean> {

    private final Context _context;
    private final TaskCallback _callback;

    public InitRoundsTask(Context context, TaskCallback callback) {
        _context = context;
        _callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            StringBuffer buffer =new StringBuffer();
            InputStream is = _context.getResources().openRawResource(R.raw.partidas);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            // The file is gathered line by line into one buffer so the JSON parser sees the full
            // text at once.
            if (is != null) {
                String next = "";
                while ( ( next = reader.readLine() ) != null) {
                    buffer.append(next + "\n");
                }
            }
            is.close();

            List<RoundModel> rounds = new ArrayList<>();

            JSONObject jObject = new JSONObject(buffer.toString());
            JSONArray array = jObject.getJSONArray("partidas");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = (JSONObject) array.get(i);
                // The text "null" in complice or movil_complice becomes a Java null, so a round
                // with no accomplice stores no value rather than that word. Every round is built
                // with a trailing false flag.
                rounds.add(new RoundModel(object.getString("id"), object.getString("arma"),
                        object.getString("asesino"), object.getString("complice").equals("null") ? null : object.getString("complice"),
                        object.getString("dificultad"), object.getString("mazo"), object.getString("movil"),
                        object.getString("movil_complice").equals("null") ? null : object.getString("movil_complice"), false));
            }

            // Replacing all rows also throws away any played marks that MarkRoundAsPlayedTask set,
            // since each round comes back with the flag built above.
            BaseApplication.provideDb().roundDao().deleteAll();

            BaseApplication.provideDb().roundDao().insertAll(rounds);

            return true;

        } catch (Exception e) {
            Log.d("exception", e.toString());
            return false;
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {

        // Only a true result from the background step gives onCompleted.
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
