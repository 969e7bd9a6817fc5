/*
 * Checks the settings screen and the preferences it writes through Util, under Robolectric. Each
 * test sets or reads stored values through Util, starts screens with Screens, clicks views, and
 * then checks three things: the stored flags, the language, and the service intents recorded by
 * the application's shadow. Those intents sit in queues that the shadow keeps, and each getNext
 * call removes the entry it returns, so a check consumes what it reads. All tests share the
 * Robolectric application, and the default Locale is captured per test instance and put back after
 * each test.
 */
package com.soltador.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.Spinner;

import com.meltebex.ii_partidas_y_soluciones.R;
import com.soltador.core.data.GenericSpinnerModel;
import com.soltador.core.mvp.completed.FailedRoundActivity;
import com.soltador.core.mvp.completed.SucceededRoundActivity;
import com.soltador.core.mvp.home.HomeActivity;
import com.soltador.core.mvp.info.InfoActivity;
import com.soltador.core.service.MusicService;
import com.soltador.core.utils.Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The Robolectric application: Util reads and writes preferences through it, and its shadow
     * records the services that screens start and stop.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so this holds the default Locale as it was before
     * that test ran.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Fresh preferences give en, yes and yes. Position 1 of the sound and music spinners turns
     * each off, and saving with music off must stop MusicService and leave the language unchanged.
     */
    @Test
    public void homeSettingsSavesSoundAndMusicOff() {
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        home.findViewById(R.id.info_btn).performClick();
        // follow fails the test if the info button opened no screen or opened a different one.
        InfoActivity info = Screens.follow(home, InfoActivity.class);
        assertEquals("en", slug(info, R.id.language_spinner));
        assertEquals("yes", slug(info, R.id.sound_spinner));
        assertEquals("yes", slug(info, R.id.music_spinner));

        select(info, R.id.sound_spinner, 1);
        select(info, R.id.music_spinner, 1);
        info.findViewById(R.id.save_btn).performClick();

        assertTrue(info.isFinishing());
        assertFalse(Util.isSoundEnabled(app));
        assertFalse(Util.isMusicEnabled(app));
        // The stop must be recorded against MusicService itself; the call also removes the record
        // from the shadow's queue.
        assertEquals(MusicService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("en", Util.getCurrentLanguage(app));
    }

    @Test
    public void musicOnSendsInitAndUnchangedSaveSendsNothing() {
        // Music starts off, so the screen shows no and position 0 switches it on; saving that
        // change must start the service with ACTION_INIT.
        Util.setMusicEnabled(app, false);
        InfoActivity info = Screens.start(InfoActivity.class, new Intent());
        assertEquals("no", slug(info, R.id.music_spinner));
        select(info, R.id.music_spinner, 0);
        info.findViewById(R.id.save_btn).performClick();
        assertTrue(Util.isMusicEnabled(app));
        assertTrue(startedActions().contains(MusicService.ACTION_INIT));

        // startedActions above already drained the started-service queue, so the check below sees
        // only what this second, unchanged save started.
        info = Screens.start(InfoActivity.class, new Intent());
        info.findViewById(R.id.save_btn).performClick();
        assertTrue(info.isFinishing());
        assertFalse(startedActions().contains(MusicService.ACTION_INIT));
        assertNull(shadowOf(app).getNextStoppedService());
    }

    /**
     * Back must discard the spinner changes: both flags stay on, and no service is stopped.
     */
    @Test
    public void privacyLinkOpensPolicyAndBackLeavesWithoutSaving() {
        InfoActivity info = Screens.start(InfoActivity.class, new Intent());
        info.findViewById(R.id.privacy_link).performClick();
        // The shadow records the view intent instead of launching anything, so its action and data
        // can be checked directly.
        Intent site = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.boardgame-studio.example/policy.html", site.getDataString());

        select(info, R.id.sound_spinner, 1);
        select(info, R.id.music_spinner, 1);
        info.findViewById(R.id.back_btn).performClick();
        assertTrue(info.isFinishing());
        assertTrue(Util.isSoundEnabled(app));
        assertTrue(Util.isMusicEnabled(app));
        assertNull(shadowOf(app).getNextStoppedService());
    }

    /**
     * A stored es must already be applied when HomeActivity inflates its layout, so its buttons
     * show Spanish text and the language spinner preselects es.
     */
    @Test
    public void storedLanguageIsAppliedAndPreset() {
        Util.setCurrentLanguage(app, "es");
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        assertEquals("Nueva partida", ((Button) home.findViewById(R.id.new_game_btn)).getText().toString());
        home.findViewById(R.id.info_btn).performClick();
        InfoActivity info = Screens.follow(home, InfoActivity.class);
        assertEquals("Guardar", ((Button) info.findViewById(R.id.save_btn)).getText().toString());
        assertEquals("es", slug(info, R.id.language_spinner));
    }

    @Test
    public void clueSoundSettingSilencesCheckWonAndLostSounds() {
        // Giving every data source a 100 ms duration lets the shadow players prepare; the create
        // listener counts each MediaPlayer made.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        int[] players = {0};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        // The counter is never reset: with sound off the three sources must create no player, and
        // with sound on all three together must bring the total to 3.
        for (boolean on : new boolean[] {false, true}) {
            Util.setSoundEnabled(app, on);
            Util.playSolutionSound(app);
            Screens.start(SucceededRoundActivity.class, new Intent());
            Screens.start(FailedRoundActivity.class, new Intent());
            assertEquals(on ? 3 : 0, players[0]);
        }
    }

    /**
     * The cast requires every item in the spinner's adapter to be a GenericSpinnerModel; the slug
     * is compared rather than the shown label, which changes with the language.
     */
    private static String slug(InfoActivity info, int spinner) {
        return ((GenericSpinnerModel) ((Spinner) info.findViewById(spinner)).getSelectedItem()).getSlug();
    }

    private static void select(InfoActivity info, int spinner, int position) {
        ((Spinner) info.findViewById(spinner)).setSelection(position);
    }

    /**
     * Each getNextStartedService call removes one intent, so after this loop a later call returns
     * only services started afterwards.
     */
    private List<String> startedActions() {
        List<String> actions = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            actions.add(i.getAction());
        }
        return actions;
    }
}
