/*
 * Picks one random round of a given difficulty. On a background thread it queries either every
 * round of that difficulty or only the rounds not yet played. On the main thread it then either
 * reports that nothing matched or passes one row, chosen at random, to the callback.
 */
package com.soltador.core.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.DifficultyModel;
import com.soltador.core.data.RoundModel;
import com.soltador.core.utils.Util;

import java.util.List;

public class GetRandomRoundTask extends AsyncTask<Void, Void, List<RoundModel>> {

    private final Context _context;
    private final TaskCallback _callback;
    private final DifficultyModel _difficultyModel;
    private final boolean _notPlayedBefore;

    public GetRandomRoundTask(Context context, DifficultyModel difficulty, boolean notPlayedBefore, TaskCallback callback) {
        _context = context;
        _difficultyModel = difficulty;
        _notPlayedBefore = notPlayedBefore;
        _callback = callback;
    }

    @Override
    protected List<RoundModel> doInBackground(Void... voids) {
        // This flag narrows the query to rounds not yet played, the state that
        // MarkRoundAsPlayedTask changes. Without it, any round of the difficulty can be chosen.
        if (_notPlayedBefore) {
            return BaseApplication.provideDb().roundDao().getAllNewForDifficulty(_difficultyModel.getId());
        } else {
            return BaseApplication.provideDb().roundDao().getAllForDifficulty(_difficultyModel.getId());
        }
    }

    @Override
    protected void onPostExecute(final List<RoundModel> rounds) {
        // An empty result goes to onNoneFound, not onFailed, so the caller can tell that no round
        // is left apart from an error.
        if (rounds.size() == 0) {
            _callback.onNoneFound();
        } else {
            // The list size is the upper argument to the random helper, and the number it returns
            // is used directly as the list index.
            int n = Util.generateRandomNumber(0, rounds.size());
            _callback.onCompleted(rounds.get(n));
        }
    }

    public interface TaskCallback {
        void onCompleted(RoundModel round);
        void onFailed();
        void onNoneFound();
    }

}
