/*
 * Screen for starting a random round: the user picks a difficulty and can tick a box to ask for a
 * round not played before. onCreate inflates the binding, injects the presenter, and attaches this
 * activity to it; attaching fills the spinner through displayDifficultyOptions. It then passes the
 * game type to the presenter. Start sends the selected difficulty and the checkbox state to the
 * presenter, which answers through finishActivity or onError. Back is also routed through the
 * presenter.
 */
package com.soltador.core.mvp.newgame;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.DifficultyModel;
import com.soltador.core.utils.Util;
import com.soltador.core.views.InformationDialog;
import com.meltebex.ii_partidas_y_soluciones.R;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivityNewGameBinding;

import java.util.List;

import javax.inject.Inject;

public class NewGameActivity extends BaseActivity implements NewGameView {
    ActivityNewGameBinding binding;

    @Inject NewGamePresenter _presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNewGameBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        hideSystemUI();

        // Must run before initPresenter, because the presenter field is null until injection.
        // Attaching then calls displayDifficultyOptions, which needs the binding inflated above.
        initDependencyInjector();
        initPresenter();
        checkGameType(savedInstanceState);

        initClickListeners();
    }

    @Override
    public void initDependencyInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        DaggerNewGameComponent.builder()
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        _presenter.attachView(this);
    }

    private void initClickListeners() {
        binding.backBtn.setOnClickListener(view -> {
            backPressed();
        });
        binding.startBtn.setOnClickListener(view -> {
            startPressed();
        });
    }

    private void checkGameType(Bundle savedInstanceState) {
        boolean solitaryGame = Util.isSolitaryGame(getIntent(), savedInstanceState);
        if (solitaryGame) {
            binding.root.setBackground(ContextCompat.getDrawable(this, R.drawable.background_solitary));
        }

        _presenter.setGameType(solitaryGame);
    }

    protected void startPressed() {
        // The cast relies on the spinner holding DifficultyModel items, as filled by
        // displayDifficultyOptions.
        _presenter.onStart((DifficultyModel) binding.difficultySpinner.getSelectedItem(), binding.notPlayedBefore.isChecked());
    }

    protected void backPressed() {
        // The presenter calls onBackPressed on its stored context, which is this activity.
        _presenter.onBack();
    }

    @Override
    public void displayDifficultyOptions(List<DifficultyModel> difficultyModelList) {
        DifficultySpinnerAdapter adapter = new DifficultySpinnerAdapter(this);
        adapter.addAll(difficultyModelList);

        binding.difficultySpinner.setAdapter(adapter);

        // Preselects position 2, the third option in the list.
        binding.difficultySpinner.setSelection(2);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onError(String error) {
        InformationDialog dialog = InformationDialog.build(this)
                .setText(error);

                // OK only dismisses the dialog, keeping the user here to change the choice.
                dialog.setDialogCallback(() -> {
                    dialog.dismiss();
                })
                .show();
    }
}
