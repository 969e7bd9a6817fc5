/*
 * Loads every weapon row from the app database on a background thread. The list is then passed,
 * unchanged, to the callback's onCompleted on the main thread.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.WeaponModel;

import java.util.List;

public class GetWeaponsTask extends AsyncTask<Void, Void, List<WeaponModel>> {

    private final Context _context;
    private final TaskCallback _callback;

    public GetWeaponsTask(Context context, TaskCallback callback) {
        _context = context;
        _callback = callback;
    }

    @Override
    protected List<WeaponModel> doInBackground(Void... voids) {
        // Runs on the worker thread, so the query does not block the UI.
        return BaseApplication.provideDb().weaponDao().getAll();
    }

    @Override
    protected void onPostExecute(final List<WeaponModel> success) {

        _callback.onCompleted(success);
    }

    public interface TaskCallback {
        void onCompleted(List<WeaponModel> weapons);
        void onFailed();
    }

}
