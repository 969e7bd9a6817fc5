/*
 * Looks up a round by its id on a background thread. It reports the first matching row, or reports
 * failure when no row matches.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.RoundModel;

import java.util.List;

public class GetRoundTask extends AsyncTask<Void, Void, List<RoundModel>> {

    private final Context _context;
    private final String _roundId;
    private final TaskCallback _callback;

    public GetRoundTask(Context context, String roundId, TaskCallback callback) {
        _context = context;
        _roundId = roundId;
        _callback = callback;
    }

    @Override
    protected List<RoundModel> doInBackground(Void... voids) {

        return BaseApplication.provideDb().roundDao().getByRoundId(_roundId);
    }

    @Override
    protected void onPostExecute(final List<RoundModel> rounds) {
        // The query returns a list. An empty list becomes onFailed; if several rows share the id,
        // only the first is used.
        if (rounds.size() < 1) {
            _callback.onFailed();
        } else {
            _callback.onCompleted(rounds.get(0));
        }
    }

    public interface TaskCallback {
        void onCompleted(RoundModel round);
        void onFailed();
    }

}
