/*
 * Base screen that applies the user's chosen language to the default locale and resources when
 * created. It also offers immersive fullscreen and an error dialog that closes the screen. It
 * tells MusicService to pause when the activity pauses with the screen on, and to resume whenever
 * it resumes with the screen on. The goingToStart flag, set by startActivityForResult and cleared
 * by onResume, lets music keep playing while another screen is opened.
 */
package com.soltador.core.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;

import com.soltador.core.service.MusicService;
import com.soltador.core.utils.Util;
import com.soltador.core.views.InformationDialog;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    /**
     * True only from a startActivityForResult call whose intent has no data until the next
     * onResume; while it is true, onPause sends no pause.
     */
    private boolean goingToStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String l = Util.getCurrentLanguage(this);
        Locale locale = null;
        // Of the hyphenated codes, only "zh-rCN" and "zh-rTW" map to a locale; any other, such as
        // "pt-rBR", leaves locale null, so nothing is changed.
        if(l.contains("-")){
            if(l.equals("zh-rCN"))
                locale = Locale.SIMPLIFIED_CHINESE;
            else if(l.equals("zh-rTW"))
                locale = Locale.TRADITIONAL_CHINESE;
        }else
            locale = new Locale(l);

        if (locale != null) {
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            // The new Configuration carries only the locale, and it is applied to the base
            // context's resources with their current display metrics.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }
    }

    protected void hideSystemUI() {
        // On API 30 and later, the bars are hidden through WindowInsetsController; older versions
        // use the view visibility flags below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && getWindow() != null) {
            try {
                getWindow().setDecorFitsSystemWindows(false);
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
                    // Hidden bars reappear temporarily when the user swipes from an edge.
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            }catch (Exception e){
                Log.d("Error", e.getLocalizedMessage());
            }

        }else{
            // Immersive fullscreen: hides the navigation and status bars and lets the layout
            // extend under them.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Leaves goingToStart as it is, so the next onPause decides from its current value.
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // An intent with data, such as a URL, keeps the flag false, so music pauses; an intent
        // without data sets it true, so music keeps playing.
        if (intent.getData() != null) {
            goingToStart = false;
        } else {
            goingToStart = true;
        }
        super.startActivityForResult(intent, requestCode);
    }

    public void goToSite(String url) {
        // Forces a pause of the music while the browser is shown, even if an earlier
        // startActivityForResult had set the flag.
        goingToStart = false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * For a screen that can't be played without what failed to load: it closes after the message.
     */
    protected void showErrorAndFinish(String message) {
        InformationDialog dialog = InformationDialog.build(this).setText(message);
        // The callback dismisses the dialog first and then closes the activity.
        dialog.setDialogCallback(() -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The pause is sent only when no in-app screen is being started and the screen is on; with
        // the screen off, no action is sent.
        if (!goingToStart) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (powerManager.isScreenOn()) {
                Intent intent = new Intent(this, MusicService.class);
                intent.setAction(MusicService.ACTION_PAUSE);
                startService(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen ends any pending start, so a later onPause pauses the music
        // again.
        goingToStart = false;
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager.isScreenOn()) {
            Intent intent = new Intent(this, MusicService.class);
            intent.setAction(MusicService.ACTION_RESUME);
            startService(intent);
        }
    }
}
