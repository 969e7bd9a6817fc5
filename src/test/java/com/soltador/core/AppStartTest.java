/*
 * Robolectric walk through the first-launch screens: each step asserts the current screen is
 * finishing, then follows the activity it started with Screens.follow. Besides the screen order,
 * it checks that the splash asks MusicService to start with the init action and that home is
 * opened with show_intro set.
 */
package com.soltador.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.soltador.core.mvp.config.ConfigActivity;
import com.soltador.core.mvp.home.HomeActivity;
import com.soltador.core.mvp.splash.IntroActivity;
import com.soltador.core.mvp.splash.SplashActivity;
import com.soltador.core.service.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from the manifest's launcher on a fresh install and follows each screen it opens,
 * printing them: the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsThroughSetupAndIntroToHome() {
        Activity splash = Screens.start(SplashActivity.class, new Intent());
        print(splash);
        // The shadow application records service starts; this takes the first one, which must be
        // the music init.
        Intent music = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicService.class.getName(), music.getComponent().getClassName());
        assertEquals("com.soltador.core.action.init", music.getAction());
        assertTrue(splash.isFinishing());

        ConfigActivity config = Screens.follow(splash, ConfigActivity.class);
        print(config);
        // Config is awaited until it finishes before the intro it starts is followed.
        Screens.waitUntil(config::isFinishing);

        IntroActivity intro = Screens.follow(config, IntroActivity.class);
        print(intro);
        // Advances time through Screens.advance(10); by then the intro must have finished.
        Screens.advance(10);
        assertTrue(intro.isFinishing());

        HomeActivity home = Screens.follow(intro, HomeActivity.class);
        print(home);
        assertTrue(home.getIntent().getBooleanExtra("show_intro", false));
    }

    private static void print(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName());
    }
}
