/*
 * Screen where the user types a round number and letter to reopen one specific round. onCreate
 * inflates the view binding, injects the presenter, attaches this activity to it, and then tells
 * it the game type so it knows which game screen to open. The start button passes both text fields
 * to the presenter. The presenter answers through showInformationDialog on bad input or a failed
 * lookup, and through finishActivity once the game screen has been launched. Injection must come
 * before initPresenter and checkGameType, because both use the presenter field, which is null
 * until then.
 */
package com.soltador.core.mvp.loadgame;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.base.BaseApplication;
import com.soltador.core.utils.Util;
import com.soltador.core.views.InformationDialog;
import com.meltebex.ii_partidas_y_soluciones.R;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivityLoadGameBinding;

import javax.inject.Inject;

public class LoadGameActivity extends BaseActivity implements LoadGameView {

    ActivityLoadGameBinding binding;

    @Inject LoadGamePresenter _presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoadGameBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        hideSystemUI();

        // Returning false means this listener consumes no editor action, so the keyboard's action
        // key keeps its default behaviour.
        binding.roundNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        initDependencyInjector();
        initPresenter();
        checkGameType(savedInstanceState);

        initClickListeners();
    }

    @Override
    public void initDependencyInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        DaggerLoadGameComponent.builder()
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
        // Only solitary games replace the background; otherwise the layout's own background stays.
        if (solitaryGame) {
            binding.root.setBackground(ContextCompat.getDrawable(this, R.drawable.background_solitary));
        }

        _presenter.setGameType(solitaryGame);
    }

    void backPressed() {
        onBackPressed();
    }

    void startPressed() {
        // The raw text is sent without checks; the presenter rejects empty fields and pads the
        // number.
        _presenter.loadGame(binding.roundNumber.getText().toString(), binding.roundLetter.getText().toString());
    }

    @Override
    public void showInformationDialog(String text) {
        // The dialog's OK button only dismisses it, leaving the user on this screen to correct the
        // entry.
        InformationDialog dialog = InformationDialog.build(this);

        dialog
                .setText(text)
                .setDialogCallback(new InformationDialog.BackDialogCallback() {
                    @Override
                    public void onOkPressed() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
