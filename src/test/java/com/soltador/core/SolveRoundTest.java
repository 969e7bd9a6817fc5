/*
 * Robolectric tests that drive the solve screen. Each one reaches SolveRoundActivity, either by
 * following the solve button from a game or by starting it with a round id, then waits for the
 * spinner lists to fill. It then sets positions in up to six spinners, presses solve, answers the
 * confirmation dialog and checks which result activity opens. Every MediaPlayer created during a
 * test is recorded in players, and played() empties that list, so each sound check sees only the
 * players created since the previous call.
 */
package com.soltador.core;

import static com.soltador.core.NormalGameTest.answer;
import static com.soltador.core.NormalGameTest.click;
import static com.soltador.core.NormalGameTest.dialogText;
import static com.soltador.core.NormalGameTest.opened;
import static com.soltador.core.NormalGameTest.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.meltebex.ii_partidas_y_soluciones.R;
import com.soltador.core.mvp.completed.FailedRoundActivity;
import com.soltador.core.mvp.completed.SucceededRoundActivity;
import com.soltador.core.mvp.game.GameActivity;
import com.soltador.core.mvp.solve.SolveRoundActivity;
import com.soltador.core.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 8 and 9: solving a round and the result screens. */
@RunWith(RobolectricTestRunner.class)
public class SolveRoundTest {
    /**
     * The order matches the positions given to pick: murderer, weapon, motive, has-accomplice,
     * accomplice, accomplice motive. A shorter picks array leaves the later spinners unset, and
     * more than six positions would run past this array.
     */
    private static final int[] PICKS = {R.id.murderer_spinner, R.id.weapon_spinner, R.id.motive_spinner,
            R.id.has_complice_spinner, R.id.complice_spinner, R.id.complice_motive_spinner};
    /**
     * Filled by the create listener registered in setUp and emptied by played().
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs NormalGameTest's setup on a throwaway instance so these tests share its preparation
        // before the sound listener is added.
        new NormalGameTest().setUp();
        // Records the shadow of each MediaPlayer created from here on, which is how played() can
        // inspect what the result screens did.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private static SolveRoundActivity loaded(SolveRoundActivity solve) {
        // A "|" only appears once a spinner holds at least two rows, so this waits until both the
        // weapon and motive lists are filled rather than comparing against an empty or partial
        // list.
        Screens.waitUntil(() -> items(solve, R.id.weapon_spinner).contains("|") && items(solve, R.id.motive_spinner).contains("|"));
        return solve;
    }

    private static SolveRoundActivity solve(String round) {
        return loaded(Screens.start(SolveRoundActivity.class, new Intent().putExtra(SolveRoundActivity.ROUND_ID_KEY, round)));
    }

    /**
     * Builds each drop-down row through the adapter and reads its R.id.name text, joining the rows
     * with "|". Three motives give "greed|revenge|honour", and an empty spinner gives "".
     */
    private static String items(Activity a, int id) {
        Spinner spinner = a.findViewById(id);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < spinner.getCount(); i++) {
            View row = spinner.getAdapter().getDropDownView(i, null, spinner);
            all.append(i == 0 ? "" : "|").append(((TextView) row.findViewById(R.id.name)).getText());
        }
        return all.toString();
    }

    /** Picks by position (-1 leaves a spinner alone) and presses solve. */
    private static void pick(Activity a, int... picks) {
        // Any negative position skips that spinner, not just -1.
        for (int i = 0; i < picks.length; i++) {
            if (picks[i] >= 0) {
                ((Spinner) a.findViewById(PICKS[i])).setSelection(picks[i]);
                // Lets the screen react to each selection before the next spinner is set; picking
                // the murderer changes the motive list, as the first test shows.
                Screens.advance(1);
            }
        }
        click(a, R.id.solve_btn);
    }

    private String played() {
        String sounds = "";
        for (ShadowMediaPlayer p : players) {
            // A player still in PREPARED adds "-", and any other adds its source resource id, so
            // one played sound yields exactly that id as a string.
            sounds += p.getState() == ShadowMediaPlayer.State.PREPARED ? "-" : p.getSourceResId();
        }
        // Clearing keeps older players out of the next check.
        players.clear();
        return sounds;
    }

    @Test
    public void solveOffersTheRoundsChoicesAndJudgesTheGuess() {
        GameActivity game = NormalGameTest.openRound("415", "t");
        click(game, R.id.solve_btn);
        SolveRoundActivity solve = loaded(Screens.follow(game, SolveRoundActivity.class));
        assertEquals("Brass Candlestick|Old Revolver|Rat Poison|Silk Rope|Silver Dagger", items(solve, R.id.weapon_spinner));
        assertEquals("Colonel Ashcombe|Doctor Finch|Lady Marlowe|Miss Ivory|Mr. Graves", items(solve, R.id.murderer_spinner));
        assertEquals("greed|revenge|honour", items(solve, R.id.motive_spinner));
        assertEquals("---|No|Yes", items(solve, R.id.has_complice_spinner));

        // Traced against the lists above: murderer 4 is Mr. Graves and weapon 1 is Old Revolver.
        // Motive 0 is revenge, read from the list as it stands after the murderer pick. Position 2
        // is Yes, then accomplice 0 is Colonel Ashcombe and motive 1 is honour, all matching the
        // dialog.
        pick(solve, 4, 1, 0, 2, 0, 1);
        assertEquals("revenge|fear|loyalty", items(solve, R.id.motive_spinner));
        assertEquals(View.VISIBLE, solve.findViewById(R.id.complice_container).getVisibility());
        assertEquals("Colonel Ashcombe|Lady Marlowe", items(solve, R.id.complice_spinner));
        assertEquals("greed|honour|revenge", items(solve, R.id.complice_motive_spinner));
        assertEquals("Are you sure that the murderer is Mr. Graves, with the Old Revolver, and that the motive is"
                + " revenge? And that the accomplice is the stern Colonel Ashcombe, with the motive honour?", dialogText());
        answer(true);
        assertEquals(SucceededRoundActivity.class.getName(), opened(solve));
        // Confirming both sets RESULT_OK and finishes the solve screen.
        assertEquals(Activity.RESULT_OK, shadowOf(solve).getResultCode());
        assertTrue(solve.isFinishing());
    }

    @Test
    public void solveNeedsEveryAnswerTheRoundAsks() {
        SolveRoundActivity solve = solve("000415-T");
        // The fourth position 0 leaves has-accomplice at "---", which brings up the
        // missing-accomplice message and opens nothing.
        pick(solve, 4, 1, 0, 0);
        assertEquals(str(R.string.solve_round_missing_accomplice), dialogText());
        assertNull(opened(solve));

        // Each row holds a round id, the positions passed to pick and the expected result screen.
        // A fourth position of 1 means No, so those rows stop there.
        Object[][] guesses = {
                {"000042-A", new int[] {0, 0, 0}, SucceededRoundActivity.class},
                {"000042-A", new int[] {0, 0, 1}, FailedRoundActivity.class},
                {"000415-T", new int[] {4, 2, 0, 2, 0, 1}, FailedRoundActivity.class},
                {"000415-T", new int[] {4, 1, 0, 1}, FailedRoundActivity.class},
                {"000415-T", new int[] {4, 1, 0, 2, 0, 0}, FailedRoundActivity.class},
                {"000486-E", new int[] {2, 2, 1, 1}, SucceededRoundActivity.class},
                {"000486-E", new int[] {2, 2, 1, 2, 1, 0}, FailedRoundActivity.class}};
        for (Object[] guess : guesses) {
            solve = solve((String) guess[0]);
            // Only round 000042-A hides the has-accomplice spinner, which is why its rows give
            // three positions.
            assertEquals(guess[0].equals("000042-A") ? View.GONE : View.VISIBLE,
                    solve.findViewById(R.id.has_complice_spinner).getVisibility());
            pick(solve, (int[]) guess[1]);
            answer(true);
            // The positions are used as the assertion message, so a failure names its row.
            assertEquals(Arrays.toString((int[]) guess[1]), ((Class<?>) guess[2]).getName(), opened(solve));
        }
    }

    @Test
    public void resultScreensPlayTheirSoundAndGoBack() {
        // Murderer position 0 is expected to succeed and position 1 to fail, both on round
        // 000042-A.
        for (int[] guess : new int[][] {{0, 0, 0}, {1, 0, 0}}) {
            SolveRoundActivity solve = solve("000042-A");
            pick(solve, guess);
            answer(true);
            Class<? extends Activity> screen = guess[0] == 0 ? SucceededRoundActivity.class : FailedRoundActivity.class;
            Activity result = Screens.follow(solve, screen);
            assertEquals("" + (guess[0] == 0 ? R.raw.game_won : R.raw.game_lost), played());
            click(result, R.id.back_btn);
            assertTrue(result.isFinishing());
        }
    }

    @Test
    public void resultScreensStaySilentWithClueSoundsOff() {
        // With sounds off, starting both result screens directly must create no recorded players
        // at all, so played() returns an empty string.
        Util.setSoundEnabled(RuntimeEnvironment.getApplication(), false);
        Screens.start(SucceededRoundActivity.class, new Intent());
        Screens.start(FailedRoundActivity.class, new Intent());
        assertEquals("", played());
    }
}
