/*
 * Marks one round as played. On a background thread it sets the model's playedBefore field and
 * writes the row back through the round DAO, then reports the outcome to the callback on the main
 * thread.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.RoundModel;

public class MarkRoundAsPlayedTask extends AsyncTask<Void, Void, Boolean> {

    private final Context _context;
    /**
     * Not final, unlike the other fields; the task changes this object's state in doInBackground.
     */
    RoundModel _round;
    private final TaskCallback _callback;

    public MarkRoundAsPlayedTask(Context context, RoundModel round, TaskCallback callback) {
        _context = context;
        _round = round;
        _callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // The caller's model is changed in place, so it reads as played even if the database
            // update below then throws.
            _round.playedBefore = true;

            // This write is what GetRandomRoundTask's not-played query depends on to leave this
            // round out.
            BaseApplication.provideDb().roundDao().updateRound(_round);

            return true;

        } catch (Exception e) {
            // Any database error is logged and turned into onFailed instead of reaching the caller
            // as an exception.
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
