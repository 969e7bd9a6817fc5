/*
 * Routes the user at launch without showing any layout. It picks the next screen from the stored
 * setup flags, starts the music service if music is enabled, then launches that screen and
 * finishes.
 */
package com.soltador.core.mvp.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.soltador.core.mvp.config.ConfigActivity;
import com.soltador.core.mvp.config.MinorConfigActivity;
import com.soltador.core.service.MusicService;
import com.soltador.core.utils.Util;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent nextActivity;
        // When both setups are done, the intro comes next. Otherwise the main config screen comes
        // first, and the minor config screen is chosen only when the main config is done but the
        // minor one is not.
        if (Util.isConfigDone(this) && Util.isMinorConfigDone(this))
            nextActivity = new Intent(this, IntroActivity.class);
        else {
            if (!Util.isConfigDone(this))
                nextActivity = new Intent(this, ConfigActivity.class);
            else
                nextActivity = new Intent(this, MinorConfigActivity.class);
        }
        if (Util.isMusicEnabled(this)) {
            Intent playMusic = new Intent(this, MusicService.class);
            playMusic.setAction(MusicService.ACTION_INIT);
            startService(playMusic);
        }
        nextActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(nextActivity);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
