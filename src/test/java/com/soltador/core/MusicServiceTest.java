/*
 * Robolectric tests driving MusicService through a ServiceController with start commands and
 * reading its private player field to check state, plus one test checking that HomeActivity sends
 * resume and pause as it comes and goes. The music setting is changed through Util between
 * commands to show that init and resume honour it.
 */
package com.soltador.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import com.soltador.core.mvp.home.HomeActivity;
import com.soltador.core.service.MusicService;
import com.soltador.core.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Background music: init, pause, resume and stop. */
@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    private ServiceController<MusicService> controller;

    @Before
    public void setUp() {
        // Gives every data source a 100 ms duration and no preparation delay so Robolectric's
        // MediaPlayer can be created and played.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        controller = Robolectric.buildService(MusicService.class).create();
    }

    @Test
    public void playsLoopingMusicPausesResumesAndReleasesWhenStopped() {
        send("init");
        MediaPlayer player = player();
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        send("pause");
        assertFalse(player.isPlaying());
        send("resume");
        assertTrue(player.isPlaying());

        // Destroying the service must release the player, shown by the END state, and clear the
        // field.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(player());
    }

    @Test
    public void staysSilentWhileMusicIsOff() {
        Util.setMusicEnabled(RuntimeEnvironment.getApplication(), false);
        send("init");
        // With music off, init creates no player at all.
        assertNull(player());

        Util.setMusicEnabled(RuntimeEnvironment.getApplication(), true);
        send("init");
        send("pause");
        // Turning music off after a pause keeps resume from restarting the player.
        Util.setMusicEnabled(RuntimeEnvironment.getApplication(), false);
        send("resume");
        assertFalse(player().isPlaying());
    }

    @Test
    public void screensResumeTheMusicAndPauseItWhenTheAppLeavesThem() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // setup() runs the activity through resume, which starts the service with the resume
        // action; pausing the activity sends the pause action next.
        assertEquals("com.soltador.core.action.resume", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        home.pause();
        assertEquals("com.soltador.core.action.pause", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    private void send(String action) {
        // Each call builds an intent with the full action name and delivers it through
        // startCommand, as the app's own start requests would.
        controller.withIntent(new Intent(RuntimeEnvironment.getApplication(), MusicService.class)
                .setAction("com.soltador.core.action." + action)).startCommand(0, 1);
    }

    private MediaPlayer player() {
        return ReflectionHelpers.getField(controller.get(), "_player");
    }
}
