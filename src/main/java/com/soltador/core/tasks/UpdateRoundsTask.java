/*
 * On a background thread it issues one delete per hard-coded round id through the round DAO,
 * seventeen calls in a row, then reports to the callback on the main thread. The callback gets
 * onCompleted when every call returned and onFailed when any call threw. Running InitRoundsTask
 * afterwards rebuilds the whole table from the resource file, so the result depends on the order
 * the two tasks run in.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.soltador.core.base.BaseApplication;

/**
 * Removes a fixed set of rounds from the database.
 */
public class UpdateRoundsTask extends AsyncTask<Void, Void, Boolean> {

    private final Context _context;
    private final TaskCallback _callback;

    public UpdateRoundsTask(Context context, TaskCallback callback) {
        _context = context;
        _callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // The deletes are separate calls run in order. If one throws, the deletes before it
            // have already taken effect, the rest are skipped, and the callback gets onFailed.
            BaseApplication.provideDb().roundDao().delete("123921-O");
            BaseApplication.provideDb().roundDao().delete("190857-N");
            BaseApplication.provideDb().roundDao().delete("046180-Y");
            BaseApplication.provideDb().roundDao().delete("059870-L");
            BaseApplication.provideDb().roundDao().delete("109011-L");
            BaseApplication.provideDb().roundDao().delete("121298-H");
            BaseApplication.provideDb().roundDao().delete("127207-F");
            BaseApplication.provideDb().roundDao().delete("134041-M");
            BaseApplication.provideDb().roundDao().delete("166388-C");
            BaseApplication.provideDb().roundDao().delete("036775-Z");
            BaseApplication.provideDb().roundDao().delete("061843-P");
            BaseApplication.provideDb().roundDao().delete("074423-P");
            BaseApplication.provideDb().roundDao().delete("086426-X");
            BaseApplication.provideDb().roundDao().delete("114760-B");
            BaseApplication.provideDb().roundDao().delete("149148-L");
            BaseApplication.provideDb().roundDao().delete("210667-G");
            BaseApplication.provideDb().roundDao().delete("213617-U");
            // Reached only when all seventeen calls returned without throwing.
            return true;

        } catch (Exception e) {
            Log.d("exception", e.toString());
            return false;
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {

        // Only a true result from doInBackground gives onCompleted; any caught exception leads to
        // onFailed.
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
