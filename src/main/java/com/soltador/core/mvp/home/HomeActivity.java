/*
 * Runs the home menu screen, where each button hands its tap to an injected HomePresenter that
 * opens the matching screen. onCreate sets up the layout, has Dagger fill the presenter, attaches
 * this activity to it, optionally plays a fade-in intro, and then wires the click listeners. The
 * presenter calls back into showInformationDialog when there is no saved game to continue.
 * Injection has to come before initPresenter, because _presenter stays null until the component
 * fills it.
 */
package com.soltador.core.mvp.home;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.base.BaseApplication;
import com.soltador.core.views.InformationDialog;
import com.meltebex.ii_partidas_y_soluciones.R;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivityHomeBinding;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeView {

    public static final String SHOW_INTRO = "show_intro";

    @Inject
    HomePresenter _presenter;
    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUI();
        // Builds the Dagger graph that sets _presenter; moving initPresenter above this line would
        // throw a NullPointerException.
        initDependencyInjector();
        initPresenter();
        // Only the presence of the SHOW_INTRO key matters; its value is never read.
        if(getIntent() != null && getIntent().hasExtra(SHOW_INTRO)){
            showAsIntro();
        }
        initClickListeners();
    }

    private void showAsIntro(){
        // This instance is the only one with a listener, and it is started on loadGameBtn alone,
        // so the end handler runs once, when that button's fade finishes.
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // When the fade ends, the listed views are set to full opacity: 255 for image
                // alpha and 1f for view alpha.
                binding.logo.setImageAlpha(255);
                binding.newGameBtn.setAlpha(1f);
                binding.loadGameBtn.setAlpha(1f);
                binding.lastGameBtn.setAlpha(1f);
                binding.newSolitaryGameBtn.setAlpha(1f);
                binding.loadSolitaryGameBtn.setAlpha(1f);
                binding.infoBtn.setImageAlpha(255);
                binding.loadSolitaryGameBtn.setAlpha(1f);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Every other view gets its own freshly loaded fade_in, so the views animate independently
        // and none of them fires the listener.
        binding.logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        binding.newGameBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        binding.solitaryGameBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        binding.lastGameBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        binding.loadSolitaryGameBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        binding.newSolitaryGameBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        binding.loadGameBtn.startAnimation(fadeInAnimation);
        binding.infoBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
    }

    @Override
    public void initDependencyInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        // The component takes the application's AppComponent as its dependency, and inject(this)
        // assigns _presenter through HomeActivity_MembersInjector.
        DaggerHomeComponent.builder()
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        _presenter.attachView(this);
    }

    private void initClickListeners(){
        binding.newGameBtn.setOnClickListener(view -> _presenter.startNewGame());
        binding.loadGameBtn.setOnClickListener(view -> _presenter.loadGame());
        binding.lastGameBtn.setOnClickListener(view -> _presenter.continueLastGame());
        binding.newSolitaryGameBtn.setOnClickListener(view -> _presenter.startNewSolitaryGame());
        binding.loadSolitaryGameBtn.setOnClickListener(view -> _presenter.loadSolitaryGame());
        binding.solitaryGameBtn.setOnClickListener(view -> _presenter.solitaryGame());
        binding.infoBtn.setOnClickListener(view -> _presenter.onInfoPressed());
    }

    @Override
    public void showInformationDialog() {
        InformationDialog dialog  = InformationDialog.build(this)
                .setText(getString(R.string.home_no_saved_game_dialog));
        // The dialog's callback only dismisses it, so closing it leaves the user on the home
        // screen.
        dialog.setDialogCallback(dialog::dismiss).show();

    }
}
