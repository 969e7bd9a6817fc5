/*
 * Shows the solution of one round. onCreate reads the round id and an optional solitary flag from
 * the launching intent, injects the presenter, attaches itself, and hands the presenter the id.
 * The presenter later calls back showSolution and setTitle once the round and route have loaded.
 * Leaving the screen, by the back key or by the on-screen button, always goes through a yes/no
 * confirmation dialog.
 */
package com.soltador.core.mvp.solution;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.RoundModel;
import com.soltador.core.data.RouteModel;
import com.soltador.core.utils.Constants;
import com.soltador.core.utils.Util;
import com.soltador.core.views.ConfirmationDialog;
import com.meltebex.ii_partidas_y_soluciones.R;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivitySolutionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SolutionActivity extends BaseActivity
		implements SolutionView {


	@Inject
	SolutionPresenter _presenter;

	public static String ROUND_ID_KEY = "round_id_key";
	String _roundId;
	private ActivitySolutionBinding binding;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySolutionBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		hideSystemUI();
		// Stays false when there is no intent, so the default background is kept in that case.
		boolean is_solitary = false;
		if (getIntent() != null) {
			_roundId = getIntent().getStringExtra(ROUND_ID_KEY);
			is_solitary = getIntent().getBooleanExtra(Util.IS_SOLITARY_TYPE, false);
		} else {
			// The saved state is read only when no intent is present.
			_roundId = savedInstanceState.getString(ROUND_ID_KEY);
		}

		// The solitary background replaces the layout's default only when the intent sets the flag
		// to true.
		if (is_solitary) binding.root.setBackground(ContextCompat.getDrawable(this, R.drawable.background_solitary));

		// Injection must run before initPresenter, because _presenter is null until inject assigns
		// it.
		initDependencyInjector();
		initPresenter();
		initClickListeners();
	}

	@Override
	public void initDependencyInjector() {
		BaseApplication application = (BaseApplication) this.getApplication();

		DaggerSolutionComponent.builder()
				.appComponent(application.getAppComponent())
				.build()
				.inject(this);
	}

	@Override
	public void initPresenter() {
		_presenter.attachView(this);
		// Starts the asynchronous round load. attachView must come first because the presenter
		// uses the attached context for its tasks.
		_presenter.setRoundId(_roundId);
	}

	private void initClickListeners() {
		binding.backBtn.setOnClickListener((view) ->
				backPressed());
	}

	/**
	 * The system back key does not close the screen directly; it opens the confirmation dialog.
	 */
	@Override
	public void onBackPressed() {
		showBackDialog();
	}

	private void showBackDialog() {
		ConfirmationDialog dialog = ConfirmationDialog.build(this);
		dialog.setDialogCallback(new ConfirmationDialog.BackDialogCallback() {
			@Override
			public void onYesPressed() {
				dialog.dismiss();
				// The activity finishes only on a yes answer; a no answer just closes the dialog
				// and keeps the screen.
				finish();
			}

			@Override
			public void onNoPressed() {
				dialog.dismiss();
			}
		});
		dialog.setText(getString(R.string.solution_dialog_text));
		dialog.show();
	}

	protected void backPressed() {
		showBackDialog();
	}

	@Override
	public void showSolution(RoundModel roundModel, RouteModel routeModel) {
		// The prefix is looked up under a tag built from the weapon key and may be empty.
		String weapon_prefix = Util.getString(this, Constants.WEAPON_PREFIX_TAG + roundModel.weapon);
		// With an empty prefix the weapon text is just the weapon name; otherwise it is the
		// prefix, a space, then the name.
		String weapon = ((weapon_prefix.length() > 0 ? weapon_prefix + " " : "") + Util.getString(this, roundModel.weapon));
		String solution_string;
		// The accomplice template takes nine arguments and the other template takes five, so the
		// arguments must match the order of the chosen string resource.
		if (!TextUtils.isEmpty(roundModel.accomplice)) {
			solution_string = String.format(
					getString(R.string.solution_round_with_accomplice),
					Util.getString(this, Constants.MURDERER_PREFIX_TAG + roundModel.murderer),
					Util.getString(this, Constants.MURDERER_POSTFIX_TAG + roundModel.murderer),
					Util.getString(this, roundModel.murderer),
					weapon,
					Util.getString(this, roundModel.motive),
					Util.getString(this, roundModel.accomplice),
					Util.getString(this, Constants.ACCOMPLICE_PREFIX_TAG + roundModel.accomplice),
					Util.getString(this, Constants.ACCOMPLICE_POSTFIX_TAG + roundModel.accomplice),
					Util.getString(this, roundModel.accompliceMotive)
			);
		} else solution_string = String.format(
				getString(R.string.solution_round_without_accomplice),
				Util.getString(this, Constants.MURDERER_PREFIX_TAG + roundModel.murderer),
				Util.getString(this, Constants.MURDERER_POSTFIX_TAG + roundModel.murderer),
				Util.getString(this, roundModel.murderer),
				weapon,
				Util.getString(this, roundModel.motive)
		);
		// The route section and its dashed separator are appended only when the presenter supplied
		// a route; after a route-load failure it passes null.
		if (routeModel != null) {
			solution_string += "\n-----\n";
			solution_string += getRouteWithNames(routeModel);
		}
		binding.solution.setText(solution_string);

	}

	/**
	 * Converts a comma-separated list of room keys into display names. For example, with an entry
	 * "hall;Great Hall" and a route "hall, hall", the result is "{ Great Hall -> Great Hall }".
	 */
	private String getRouteWithNames(RouteModel routeModel) {
		String[] rooms = getResources().getStringArray(R.array.rooms_array);

		// each entry is "key;display name"
		Map<String, String> roomChangeMap = new HashMap<>();

		for (String room : rooms) {
			// Every rooms_array entry must contain a ';', because split[1] is read
			// unconditionally.
			String[] split = room.split(";");
			roomChangeMap.put(split[0], split[1]);
		}

		String[] route_points = routeModel.route.split(",");
		List<String> route = new ArrayList<>();
		for (int i = 0; i < route_points.length; i++) {
			// Trimming lets keys written with spaces after the commas still match the map keys.
			route.add(roomChangeMap.get(route_points[i].trim()));
		}
		String route_string = "{ ";
		route_string += String.join(" -> ", route);
		route_string += " }";
		return route_string;
	}

	@Override
	public void setTitle(String round_id) {
		// The round id fills the placeholder in the title string resource.
		binding.title.setText(getString(R.string.solution_round_title, round_id));
	}
}
