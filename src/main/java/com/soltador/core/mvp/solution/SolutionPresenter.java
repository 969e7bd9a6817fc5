/*
 * Loads a round by id and then its solution route, and pushes both to the attached view. The two
 * loads are chained: the route task starts only from the round task's success callback. A failed
 * route load still shows the solution, without a route, while a failed round load shows nothing.
 */
package com.soltador.core.mvp.solution;

import android.content.Context;
import android.util.Log;

import com.soltador.core.base.BasePresenter;
import com.soltador.core.base.BaseView;
import com.soltador.core.data.RoundModel;
import com.soltador.core.data.RouteModel;
import com.soltador.core.tasks.GetRoundTask;
import com.soltador.core.tasks.GetSolutionRouteTask;

import javax.inject.Inject;

public class SolutionPresenter
		implements BasePresenter {

	@Inject
	public SolutionPresenter() {
	}

	SolutionView _view;
	Context _context;
	RoundModel _round;

	@Override
	public void attachView(BaseView view) {
		// The same object is stored as both view and context when it implements both, as
		// SolutionActivity does.
		if (view instanceof SolutionView)
			_view = (SolutionView) view;
		if (view instanceof Context)
			_context = (Context) view;
	}


	public void setRoundId(String roundId) {
		// attachView must be called before this method, because _context is passed to the task and
		// _view is used in the callbacks.
		GetRoundTask task = new GetRoundTask(_context, roundId, new GetRoundTask.TaskCallback() {
			@Override
			public void onCompleted(RoundModel round) {
				// The loaded round is carried into the route callback so that both reach the view
				// together.
				getSolutionRoute(round, roundId);
			}

			@Override
			public void onFailed() {
			}
		});

		task.execute();

	}

	private void getSolutionRoute(RoundModel round, String roundId) {
		GetSolutionRouteTask task = new GetSolutionRouteTask(_context, roundId, new GetSolutionRouteTask.TaskCallback() {
			@Override
			public void onCompleted(RouteModel routeModel) {
				_view.showSolution(round, routeModel);
				_view.setTitle(round.roundId);
				// Logs the route key string that was loaded.
				Log.d("SolutionPresenter", "route: " + routeModel.route);
			}

			@Override
			public void onFailed() {
				// Passing null makes the view skip the route section but still show the murderer,
				// weapon and motive.
				_view.showSolution(round, null);
				_view.setTitle(round.roundId);
			}
		});

		task.execute();
	}
}
