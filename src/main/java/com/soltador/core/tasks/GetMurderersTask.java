/*
 * Loads every murderer row from the app database on a background thread. The list is then handed
 * to the callback on the main thread through onCompleted.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.MurdererModel;

import java.util.List;

public class GetMurderersTask extends AsyncTask<Void, Void, List<MurdererModel>> {

    private final Context _context;
    private final TaskCallback _callback;

    public GetMurderersTask(Context context, TaskCallback callback) {
        _context = context;
        _callback = callback;
    }

    @Override
    protected List<MurdererModel> doInBackground(Void... voids) {
        // Runs on the AsyncTask worker thread, so the database query does not block the UI.
        return BaseApplication.provideDb().murdererDao().getAll();
    }

    @Override
    protected void onPostExecute(final List<MurdererModel> success) {

        // Passes the query result through unchanged; an empty list still goes to onCompleted.
        _callback.onCompleted(success);
    }

    public interface TaskCallback {
        void onCompleted(List<MurdererModel> murders);
        void onFailed();
    }

}
