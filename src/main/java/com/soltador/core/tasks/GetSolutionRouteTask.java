/*
 * Fetches the solution route stored for a round id on a background thread. It hands the first
 * matching route to the callback, or reports failure when there is none.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.RouteModel;

import java.util.List;

public class GetSolutionRouteTask extends AsyncTask<Void, Void, List<RouteModel>> {

    private final Context _context;
    private final String _roundId;
    private final TaskCallback _callback;

    public GetSolutionRouteTask(Context context, String roundId, TaskCallback callback) {
        _context = context;
        _roundId = roundId;
        _callback = callback;
    }

    @Override
    protected List<RouteModel> doInBackground(Void... voids) {

        return BaseApplication.provideDb().routeDao().getByRoundId(_roundId);
    }

    @Override
    protected void onPostExecute(final List<RouteModel> routes) {
        // The query returns a list. No rows means onFailed; when there are several, only the first
        // route is passed on.
        if (routes.size() < 1) {
            _callback.onFailed();
        } else {
            _callback.onCompleted(routes.get(0));
        }

    }

    public interface TaskCallback {
        void onCompleted(RouteModel route);
        void onFailed();
    }

}
