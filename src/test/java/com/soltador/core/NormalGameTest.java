/*
 * Robolectric tests of the regular game flow over the loaded game data, driving real screens by
 * clicks and checking dialogs, intents and shown text. The static helpers are shared: view text by
 * id from an activity, dialog or view, clicks, answering the latest yes/no dialog, starting home
 * to press a button, and following the activity a screen started; openRound chains home, load game
 * and the game screen and returns once the title is filled.
 */
package com.soltador.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meltebex.ii_partidas_y_soluciones.R;
import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.DifficultyModel;
import com.soltador.core.data.RoundModel;
import com.soltador.core.mvp.game.GameActivity;
import com.soltador.core.mvp.home.HomeActivity;
import com.soltador.core.mvp.info.InfoActivity;
import com.soltador.core.mvp.loadgame.LoadGameActivity;
import com.soltador.core.mvp.newgame.NewGameActivity;
import com.soltador.core.mvp.solution.SolutionActivity;
import com.soltador.core.mvp.solve.SolveRoundActivity;
import com.soltador.core.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

/** Jobs 4 to 7, 10 and 12: home, new game, load game, game screen, solution, continue. */
@RunWith(RobolectricTestRunner.class)
public class NormalGameTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Game data is loaded and the started-activity queue emptied before each test, so a later
        // getNextStartedActivity only sees starts the test itself caused.
        Screens.loadGameData();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String text(Object from, int id) {
        View v = from instanceof Activity ? ((Activity) from).findViewById(id)
                : from instanceof Dialog ? ((Dialog) from).findViewById(id) : ((View) from).findViewById(id);
        // Assumes the view is a TextView; EditText fields qualify since EditText extends TextView.
        return ((TextView) v).getText().toString();
    }

    static String dialogText() {
        // Reads as the empty string while no dialog has been shown, so waitUntil checks against a
        // message keep polling instead of throwing.
        return ShadowDialog.getLatestDialog() == null ? "" : text(ShadowDialog.getLatestDialog(), R.id.dialog_text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void answer(boolean yes) {
        // Only the most recent dialog is answered, so call this right after the click that opened
        // it.
        ShadowDialog.getLatestDialog().findViewById(yes ? R.id.dialog_yes : R.id.dialog_no).performClick();
    }

    static <T extends Activity> T fromHome(int button, Class<T> screen) {
        // Each call starts a fresh HomeActivity instance.
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        click(home, button);
        return Screens.follow(home, screen);
    }

    static void type(LoadGameActivity load, String number, String letter) {
        ((EditText) load.findViewById(R.id.round_number)).setText(number);
        ((EditText) load.findViewById(R.id.round_letter)).setText(letter);
        click(load, R.id.start_btn);
    }

    /** Home, load game, the round's code: its game screen, loaded. */
    static GameActivity openRound(String number, String letter) {
        LoadGameActivity load = fromHome(R.id.load_game_btn, LoadGameActivity.class);
        type(load, number, letter);
        Screens.waitUntil(load::isFinishing);
        return loaded(Screens.follow(load, GameActivity.class));
    }

    static GameActivity loaded(GameActivity game) {
        // A non-empty title is taken as the sign that the round finished loading.
        Screens.waitUntil(() -> !text(game, R.id.title).isEmpty());
        return game;
    }

    static String opened(Activity from) {
        // Takes and removes the next recorded start; null when the screen started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        // With no round opened yet, continue only shows the no-saved-game dialog and starts
        // nothing.
        click(home, R.id.last_game_btn);
        assertEquals(str(R.string.home_no_saved_game_dialog), dialogText());
        assertNull(opened(home));

        int[] buttons = {R.id.new_game_btn, R.id.load_game_btn, R.id.new_solitary_game_btn,
                R.id.load_solitary_game_btn, R.id.info_btn};
        Class<?>[] screens = {NewGameActivity.class, LoadGameActivity.class, NewGameActivity.class,
                LoadGameActivity.class, InfoActivity.class};
        // Each start is read right after its click, so the queue never holds two; indexes 2 and 3
        // are the solitary buttons and must carry is_solitary true, the rest false.
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(i == 2 || i == 3, next.getBooleanExtra("is_solitary", false));
        }
    }

    @Test
    public void newGameOpensARoundOfTheChosenDifficulty() {
        NewGameActivity newGame = fromHome(R.id.new_game_btn, NewGameActivity.class);
        Spinner difficulty = newGame.findViewById(R.id.difficulty_spinner);
        String[] names = newGame.getResources().getStringArray(R.array.array_difficulty);
        // Seven difficulties in the order of array_difficulty, with the third (index 2)
        // preselected.
        assertEquals(7, difficulty.getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((DifficultyModel) difficulty.getItemAtPosition(i)).getText());
        }
        assertEquals(2, difficulty.getSelectedItemPosition());

        difficulty.setSelection(5);
        click(newGame, R.id.start_btn);
        Screens.waitUntil(newGame::isFinishing);
        GameActivity game = loaded(Screens.follow(newGame, GameActivity.class));
        // Index 5 has two stored rounds and either may be picked, so both ids are accepted.
        assertTrue(Arrays.asList("000723-Q", "000808-W").contains(game.getIntent().getStringExtra(GameActivity.ROUND_ID_KEY)));
    }

    @Test
    public void notPlayedBeforeFindsNoRoundOnceEveryRoundWasPlayed() {
        // Difficulty B (preselected) has one round: playing it in the game screen marks it played.
        for (int pass = 0; pass < 2; pass++) {
            NewGameActivity newGame = fromHome(R.id.new_game_btn, NewGameActivity.class);
            ((CheckBox) newGame.findViewById(R.id.not_played_before)).setChecked(true);
            click(newGame, R.id.start_btn);
            // The first pass plays that round; the second, with the box still ticked, gets the
            // always-new error dialog, stays open and starts nothing.
            if (pass == 0) {
                Screens.waitUntil(newGame::isFinishing);
                assertEquals("000331-D", loaded(Screens.follow(newGame, GameActivity.class)).getIntent()
                        .getStringExtra(GameActivity.ROUND_ID_KEY));
            } else {
                Screens.waitUntil(() -> dialogText().equals(str(R.string.new_game_always_new_error)));
                assertFalse(newGame.isFinishing());
                assertNull(opened(newGame));
                // Without the box the played round is still offered.
                ((CheckBox) newGame.findViewById(R.id.not_played_before)).setChecked(false);
                click(newGame, R.id.start_btn);
                Screens.waitUntil(newGame::isFinishing);
            }
        }
    }

    @Test
    public void loadGameOpensTheRoundOfTheCode() {
        GameActivity game = openRound("42", "a");
        // Number and letter are normalized into the id: 42 is zero-padded to six digits and a
        // upper-cased, giving 000042-A.
        assertEquals("000042-A", game.getIntent().getStringExtra(GameActivity.ROUND_ID_KEY));
    }

    @Test
    public void loadGameRefusesMissingAndUnknownCodes() {
        LoadGameActivity load = fromHome(R.id.load_game_btn, LoadGameActivity.class);
        // Empty number and empty letter are rejected at once; an unknown code is reported only
        // after the lookup, so that check waits for the dialog.
        type(load, "", "a");
        assertEquals(str(R.string.load_game_missing_number), dialogText());
        type(load, "42", "");
        assertEquals(str(R.string.load_game_missing_letter), dialogText());
        type(load, "43", "a");
        Screens.waitUntil(() -> dialogText().equals(str(R.string.load_game_wrong_id)));
        assertFalse(load.isFinishing());
        assertNull(opened(load));
    }

    @Test
    public void gameScreenShowsTheRoundAndLeadsToSolveAndSolution() {
        GameActivity game = openRound("42", "a");
        // The title shows the id and the difficulty's display name; opening the round also stores
        // it as the current, non-solitary game that continue uses.
        assertEquals("Round 000042-A (Introductory)", text(game, R.id.title));
        assertEquals("000042-A", Util.getCurrentGameId(game));
        assertFalse(Util.isCurrentGameSolitary(game));

        click(game, R.id.solve_btn);
        Intent solve = shadowOf(game).getNextStartedActivity();
        assertEquals(SolveRoundActivity.class.getName(), solve.getComponent().getClassName());
        // Solve receives the same round id through its own ROUND_ID_KEY.
        assertEquals("000042-A", solve.getStringExtra(SolveRoundActivity.ROUND_ID_KEY));

        // Back asks first; answering no keeps the game screen.
        click(game, R.id.back_btn);
        answer(false);
        // Viewing the solution needs confirmation: no leaves everything as it was, yes opens
        // SolutionActivity and finishes the game screen.
        click(game, R.id.solution_btn);
        assertEquals(str(R.string.game_view_solution_dialog), dialogText());
        answer(false);
        assertFalse(game.isFinishing());
        assertNull(opened(game));
        click(game, R.id.solution_btn);
        answer(true);
        assertEquals(SolutionActivity.class.getName(), opened(game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void gameCardsStandInRowsOfOneTenBlockAndPagesPastEachMaximum() {
        GameActivity game = openRound("42", "a");
        ViewPager pager = game.findViewById(R.id.game_cards);
        PagerAdapter cards = pager.getAdapter();
        // Each string is the six line texts of one page joined by |: cards sharing a line fall in
        // the same block of ten counted from 1, so 174 and 180 share 171 to 180 while 183 starts a
        // new line, and a page stops before crossing its limit, so 150 ends page 2 and 156 opens
        // page 3.
        String[] pages = {"12, 15|24, 27|45|||", "60|72|81|96||", "117, 120|129|132|150||",
                "156|165|174, 180|183, 186, 189|192, 195|", "201, 204|216|225, 228|231, 237||"};
        assertEquals(pages.length, cards.getCount());
        int[] lines = {R.id.line1, R.id.line2, R.id.line3, R.id.line4, R.id.line5, R.id.line6};
        for (int p = 0; p < pages.length; p++) {
            // instantiateItem builds each page's view into a throwaway parent so its lines can be
            // read without paging.
            View page = (View) cards.instantiateItem(new FrameLayout(game), p);
            StringBuilder shown = new StringBuilder();
            for (int l = 0; l < lines.length; l++) {
                shown.append(l == 0 ? "" : "|").append(text(page, lines[l]));
            }
            assertEquals(pages[p], shown.toString());
        }

        View prev = game.findViewById(R.id.prev_btn);
        View next = game.findViewById(R.id.next_btn);
        // Only next shows on the first page and only prev on the last; the middle pages show both.
        String[] arrows = {">", "<>", "<>", "<>", "<"};
        for (int p = 0; p < pages.length; p++) {
            assertEquals(p, pager.getCurrentItem());
            assertEquals(arrows[p], (prev.getVisibility() == View.VISIBLE ? "<" : "")
                    + (next.getVisibility() == View.VISIBLE ? ">" : ""));
            next.performClick();
        }
        // The last next click on page 4 leaves the pager there, so one prev lands on 3.
        prev.performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void roundWithoutCardNumbersOpensOnOneEmptyCard() {
        // A round whose card list is the empty JSON array is stored directly, then opened by id.
        Screens.db(() -> {
            BaseApplication.provideDb().roundDao().insertAll(Arrays.asList(
                    new RoundModel("000007-Q", "rope", "actress", null, "I", "[]", "motive_love", null, false)));
            return null;
        });
        GameActivity game = loaded(Screens.start(GameActivity.class,
                new Intent().putExtra(GameActivity.ROUND_ID_KEY, "000007-Q")));
        // It still gets one page rather than none.
        assertEquals(1, ((ViewPager) game.findViewById(R.id.game_cards)).getAdapter().getCount());
    }

    @Test
    public void solutionShowsSentenceAndRouteAndAsksBeforeLeaving() {
        // With an accomplice, the solution names both and their motives, then the route of rooms
        // after a dashed separator.
        GameActivity game = openRound("415", "t");
        click(game, R.id.solution_btn);
        answer(true);
        SolutionActivity solution = Screens.follow(game, SolutionActivity.class);
        Screens.waitUntil(() -> !text(solution, R.id.solution).isEmpty());
        assertEquals("Solution of round 000415-T", text(solution, R.id.title));
        assertEquals("The murderer was Mr. Graves, with the Old Revolver. The motive was revenge. The accomplice"
                + " was the stern Colonel Ashcombe, and the motive was honour.\n-----\n"
                + "{ Ballroom -> Kitchen -> Observatory -> Library -> Greenhouse -> Wine Cellar }",
                text(solution, R.id.solution));

        // Leaving the solution asks first, through the back button or system back alike; no keeps
        // it open, yes finishes it.
        click(solution, R.id.back_btn);
        assertEquals(str(R.string.solution_dialog_text), dialogText());
        answer(false);
        assertFalse(solution.isFinishing());
        solution.onBackPressed();
        answer(true);
        assertTrue(solution.isFinishing());
    }

    @Test
    public void solutionWithoutAccompliceNamesWeaponWithoutArticle() {
        // The solution screen opens straight from a round id, with no game screen before it.
        SolutionActivity solution = Screens.start(SolutionActivity.class,
                new Intent().putExtra(SolutionActivity.ROUND_ID_KEY, "000486-E"));
        Screens.waitUntil(() -> !text(solution, R.id.solution).isEmpty());
        // Without an accomplice the sentence ends after the motive, and the weapon appears without
        // an article.
        assertEquals("The murderer was Lady Marlowe, with Rat Poison. The motive was greed.\n-----\n"
                + "{ Observatory -> Chapel -> Greenhouse -> Library -> Kitchen -> Wine Cellar }",
                text(solution, R.id.solution));
    }

    @Test
    public void continueReopensTheLastRoundOpened() {
        openRound("207", "r");
        // Continue opens the round last opened, which now replaces the no-saved-game dialog.
        GameActivity game = loaded(fromHome(R.id.last_game_btn, GameActivity.class));
        assertEquals("Round 000207-R (Very easy)", text(game, R.id.title));
        // Back on the game screen asks first; yes finishes it.
        game.onBackPressed();
        answer(true);
        assertTrue(game.isFinishing());
    }
}
