/*
 * Started service that keeps one MediaPlayer across commands: init makes it on first use and
 * starts it, pause and resume only act on a player that init already made, and onDestroy releases
 * it. The music setting is read on init and resume but not on pause, so pause always stops sound
 * that is playing.
 */
package com.soltador.core.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.soltador.core.utils.Util;
import com.meltebex.ii_partidas_y_soluciones.R;

/**
 * Background music. The init action starts the looping music while music is enabled, pause
 * pauses it, resume plays it again while music is enabled; stopping the service releases it.
 */
public class MusicService extends Service {

    public static final String ACTION_INIT = "com.soltador.core.action.init";
    public static final String ACTION_PAUSE = "com.soltador.core.action.pause";
    public static final String ACTION_RESUME = "com.soltador.core.action.resume";

    private MediaPlayer _player;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent yields a null action, which matches none of the three and does nothing.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_INIT.equals(action)) {
            if (Util.isMusicEnabled(this)) {
                // A second init reuses the existing player rather than creating another.
                if (_player == null) {
                    _player = MediaPlayer.create(this, R.raw.music);
                    _player.setLooping(true);
                }
                _player.start();
            }
        } else if (ACTION_PAUSE.equals(action)) {
            if (_player != null && _player.isPlaying()) {
                _player.pause();
            }
        } else if (ACTION_RESUME.equals(action)) {
            if (_player != null && Util.isMusicEnabled(this)) {
                _player.start();
            }
        }
        // After the process is killed the system does not recreate the service until a new start
        // command arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (_player != null) {
            _player.release();
            _player = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
