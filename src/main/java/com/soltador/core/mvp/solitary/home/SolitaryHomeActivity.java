/*
 * Home screen of the solitary mode. onCreate inflates the layout, injects the presenter through
 * DaggerSolitaryHomeComponent and attaches itself to that presenter. It then wires three buttons
 * whose clicks go to the presenter. The presenter opens the new-game or load-game screen, or for
 * the normal game calls back finishActivity to close this screen.
 */
package com.soltador.core.mvp.solitary.home;

import android.os.Bundle;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.base.BaseApplication;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivitySolitaryHomeBinding;

import javax.inject.Inject;

public class SolitaryHomeActivity extends BaseActivity implements SolitaryHomeView {
    ActivitySolitaryHomeBinding binding;
    @Inject
    SolitaryHomePresenter _presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySolitaryHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUI();
        // Injection must run before initPresenter, because _presenter stays null until inject
        // assigns it.
        initDependencyInjector();
        initPresenter();
        // Runs after the binding is inflated, since the three buttons are read from binding.
        initClickListeners();
    }

    @Override
    public void initDependencyInjector() {
        // The cast requires the application class to be a BaseApplication; any other class throws
        // ClassCastException here.
        BaseApplication app = (BaseApplication) getApplication();
        DaggerSolitaryHomeComponent.builder()
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    private void initClickListeners() {
        binding.newGameBtn.setOnClickListener(view -> newGamePressed());
        binding.loadGameBtn.setOnClickListener(view -> loadGamePressed());
        binding.normalGameBtn.setOnClickListener(view -> normalGamePressed());
    }

    @Override
    public void initPresenter() {
        _presenter.attachView(this);
    }

    protected void newGamePressed() {
        _presenter.startNewGame();
    }

    protected void loadGamePressed() {
        _presenter.loadGame();
    }

    protected void normalGamePressed() {
        _presenter.normalGame();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
