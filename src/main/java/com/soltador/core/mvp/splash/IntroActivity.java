/*
 * Plays an intro in which a text view and two logo images fade in together, then fade out
 * together, and then opens the home screen and closes itself. onCreate inflates the view binding,
 * hides the system UI and calls fadeIn. The listener on the last logo's fade-in calls fadeOut, and
 * the listener on its fade-out calls toNextActivity. The three steps therefore always run in that
 * order, each started by the end of an animation rather than by a timer.
 */
package com.soltador.core.mvp.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.mvp.home.HomeActivity;
import com.meltebex.ii_partidas_y_soluciones.R;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivityIntroBinding;

public class IntroActivity extends BaseActivity {

    /**
     * Kept as a field because the animation listeners reach the views through it long after
     * onCreate has returned.
     */
    ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIntroBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        hideSystemUI();

        fadeIn();
    }

    /**
     * Fades in the intro text and logos, then starts the fade out.
     */
    private void fadeIn() {
        // Only this instance gets a listener; the other two views get their own fresh loads of the
        // same resource. All three start together from the same animation, so they end together,
        // and one listener is enough to move the sequence on.
        Animation fadein2 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadein2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // Sets the shown state on the views themselves, so they stay visible after the
                // animation ends instead of depending on the animation's fill settings.
                binding.presents.setAlpha(1f);
                binding.logoMc.setImageAlpha(255);
                binding.logoMateria.setImageAlpha(255);
                fadeOut();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        binding.presents.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        binding.logoMc.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        binding.logoMateria.startAnimation(fadein2);
    }

    /**
     * Fades out the intro text and logos, then moves on to the home screen.
     */
    private void fadeOut() {
        Animation fadeout2 = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeout2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // Leaves the views transparent, so they do not flash back to full opacity between
                // the end of the fade and the switch to the next screen.
                binding.presents.setAlpha(0f);
                binding.logoMc.setImageAlpha(0);
                binding.logoMateria.setImageAlpha(0);
                toNextActivity();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        binding.presents.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
        binding.logoMc.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
        binding.logoMateria.startAnimation(fadeout2);
    }

    private void toNextActivity() {
        Intent goToHome = new Intent(this, HomeActivity.class);
        // Tells the home screen that it was reached through this intro.
        goToHome.putExtra(HomeActivity.SHOW_INTRO, true);
        goToHome.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(goToHome);
        finish();
        // Zero for both resources removes the window transition, matching the no-animation flag,
        // so the switch to the home screen shows no visible change.
        overridePendingTransition(0, 0);
    }

}
