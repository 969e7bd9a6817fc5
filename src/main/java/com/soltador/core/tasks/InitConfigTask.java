/*
 * Fills the weapon and suspect tables from one bundled raw JSON resource. On a background thread
 * it reads the file into one string and parses it. It then rebuilds the weapons from the armas
 * array, and after that the suspects from the sospechosos array. Each table is cleared and
 * refilled in turn. Any exception is logged and reported as onFailed on the main thread. Because
 * weapons are written before the suspects are parsed, an error in the suspects part leaves the new
 * weapons in place beside the old suspect rows.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.MurdererModel;
import com.soltador.core.data.WeaponModel;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitConfigTask extends AsyncTask<Void, Void, Boolean> {

    private final Context _context;
    private final TaskCallback _callback;

    public InitConfigTask(Context context, TaskCallback callback) {
        _context = context;
        _callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            StringBuffer buffer =new StringBuffer();
            InputStream is = _context.getResources().openRawResource(R.raw.config);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            // The whole file is read into one string first, because JSONObject needs the complete
            // text to parse.
            if (is != null) {
                String next = "";
                while ( ( next = reader.readLine() ) != null) {
                    buffer.append(next + "\n");
                }
            }
            is.close();

            JSONObject jObject = new JSONObject(buffer.toString());

            //\\\\\\\\\\armas\\\\\\\\\\
            List<WeaponModel> weaponModels = new ArrayList<>();

            // Weapons come from the armas key, and each entry needs a slug string.
            JSONArray array = jObject.getJSONArray("armas");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = (JSONObject) array.get(i);
                weaponModels.add(new WeaponModel(object.getString("slug")));
            }

            // Clearing then inserting makes each run leave only the weapons listed in the file.
            BaseApplication.provideDb().weaponDao().deleteAll();

            BaseApplication.provideDb().weaponDao().insertAll(weaponModels);

            //\\\\\\\\\\asesinos\\\\\\\\\\
            List<MurdererModel> murdererModels = new ArrayList<>();

            // Suspects come from the sospechosos key. Each entry needs slug, moviles and
            // complices, which are passed to the model as the strings read from the file.
            array = jObject.getJSONArray("sospechosos");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = (JSONObject) array.get(i);
                murdererModels.add(new MurdererModel(object.getString("slug"), object.getString("moviles"), object.getString("complices")));
            }

            // The suspect table is replaced only after all suspect entries have parsed, so a bad
            // entry leaves the old suspects untouched.
            BaseApplication.provideDb().murdererDao().deleteAll();

            BaseApplication.provideDb().murdererDao().insertAll(murdererModels);

            return true;

        } catch (Exception e) {
            Log.d("exception", e.toString());
            return false;
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {

        // The result from the background step decides which callback the caller sees; there is no
        // partial-success report.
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
