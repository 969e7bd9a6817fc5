/*
 * Runs a shorter update on the config layout. InitRoutesTask runs first, and UpdateRoundsTask is
 * started from its onCompleted callback. Only after UpdateRoundsTask completes does the activity
 * record the minor setup through Util.setMinorConfigDone, open IntroActivity without animation and
 * finish itself.
 */
package com.soltador.core.mvp.config;

import android.content.Intent;
import android.os.Bundle;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.mvp.splash.IntroActivity;
import com.soltador.core.tasks.InitRoutesTask;
import com.soltador.core.tasks.UpdateRoundsTask;
import com.soltador.core.utils.Util;
import com.meltebex.ii_partidas_y_soluciones.R;

public class MinorConfigActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        hideSystemUI();
        updateDB();
    }

    private void updateDB() {
        InitRoutesTask initRoutesTask = new InitRoutesTask(this, new InitRoutesTask.TaskCallback() {
            @Override
            public void onCompleted() {
                // UpdateRoundsTask starts only once InitRoutesTask reports completion, so the two
                // never overlap.
                UpdateRoundsTask updateRoundsTask = new UpdateRoundsTask(MinorConfigActivity.this, new UpdateRoundsTask.TaskCallback() {
                    @Override
                    public void onCompleted() {
                        // Only the minor marker is set here, whereas ConfigActivity sets both
                        // markers.
                        Util.setMinorConfigDone(MinorConfigActivity.this);

                        Intent i = new Intent(MinorConfigActivity.this, IntroActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                        overridePendingTransition(0, 0);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
                updateRoundsTask.execute();
            }

            @Override
            public void onFailed() {

            }
        });
        // Only the routes task is started directly; the update task follows from its callback.
        initRoutesTask.execute();
    }
}
