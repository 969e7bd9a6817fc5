/*
 * Shows the config layout in immersive mode and fills the database by running four tasks strictly
 * in sequence: routes, then rounds, then cards, then config. Each task is created and executed
 * only from the previous task's onCompleted callback. After the last one completes, the activity
 * records completion through Util.setConfigDone and Util.setMinorConfigDone. It then replaces
 * itself with IntroActivity without transition animations.
 */
package com.soltador.core.mvp.config;

import android.content.Intent;
import android.os.Bundle;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.mvp.splash.IntroActivity;
import com.soltador.core.tasks.InitCardsTask;
import com.soltador.core.tasks.InitConfigTask;
import com.soltador.core.tasks.InitRoundsTask;
import com.soltador.core.tasks.InitRoutesTask;
import com.soltador.core.utils.Util;
import com.meltebex.ii_partidas_y_soluciones.R;

public class ConfigActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        hideSystemUI();
        initDb();
    }

    private void initDb() {
        // The nesting enforces order, because the next task is started only inside the previous
        // task's onCompleted and so never before that task reports completion.
        InitRoutesTask initRoutesTask = new InitRoutesTask(this, new InitRoutesTask.TaskCallback() {
            @Override
            public void onCompleted() {
                InitRoundsTask initRoundsTask = new InitRoundsTask(ConfigActivity.this, new InitRoundsTask.TaskCallback() {
                    @Override
                    public void onCompleted() {
                        InitCardsTask initCardsTask = new InitCardsTask(ConfigActivity.this, new InitCardsTask.TaskCallback() {
                            @Override
                            public void onCompleted() {
                                InitConfigTask initConfigTask = new InitConfigTask(ConfigActivity.this, new InitConfigTask.TaskCallback() {
                                    @Override
                                    public void onCompleted() {
                                        // Both completion markers are written before navigating,
                                        // so they are already set when IntroActivity starts.
                                        Util.setConfigDone(ConfigActivity.this);
                                        Util.setMinorConfigDone(ConfigActivity.this);

                                        Intent i = new Intent(ConfigActivity.this, IntroActivity.class);
                                        // FLAG_ACTIVITY_NO_ANIMATION, together with
                                        // overridePendingTransition(0, 0) after finish(),
                                        // suppresses both the opening and the closing transition.
                                        // finish() removes this screen, so Back from IntroActivity
                                        // does not return here.
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(i);
                                        finish();
                                        overridePendingTransition(0, 0);
                                    }

                                    @Override
                                    public void onFailed() {

                                    }
                                });
                                initConfigTask.execute();
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                        initCardsTask.execute();
                    }

                    @Override
                    public void onFailed() {

                    }
                });
                initRoundsTask.execute();
            }

            @Override
            public void onFailed() {

            }
        });
        // Only the first task is started here; the callbacks above start the rest.
        initRoutesTask.execute();
    }
}
