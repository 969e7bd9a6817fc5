/*
 * Reads every round from the app database on a background thread. The list, even if empty, is then
 * given to the callback on the main thread.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.RoundModel;

import java.util.List;

public class GetRoundsTask extends AsyncTask<Void, Void, List<RoundModel>> {

    private final Context _context;
    private final TaskCallback _callback;

    public GetRoundsTask(Context context, TaskCallback callback) {
        _context = context;
        _callback = callback;
    }

    @Override
    protected List<RoundModel> doInBackground(Void... voids) {
        // Runs off the main thread, so loading all rounds does not stall the UI.
        return BaseApplication.provideDb().roundDao().getAll();
    }

    @Override
    protected void onPostExecute(final List<RoundModel> rounds) {

        _callback.onCompleted(rounds);
    }

    public interface TaskCallback {
        void onCompleted(List<RoundModel> rounds);
        void onFailed();
    }

}
