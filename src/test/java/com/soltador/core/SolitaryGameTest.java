/*
 * Drives the solitary mode screens against game data that setUp loads before each test. A round
 * opens through SolitaryGameActivity's extras: ROUND_ID_KEY alone deals a new round, and the turn,
 * points and played-card extras resume a round already in progress. Screens load their round in
 * the background, so loaded() waits until the points view has text before any check. turnPoints
 * builds the expected turn-and-points text. Stored progress is checked through the Util getters
 * that recreation and Continue read back. The tests reuse the text, type and dialogText helpers of
 * NormalGameTest.
 */
package com.soltador.core;

import static com.soltador.core.NormalGameTest.dialogText;
import static com.soltador.core.NormalGameTest.text;
import static com.soltador.core.NormalGameTest.type;
import static com.soltador.core.mvp.solitary.game.SolitaryGameActivity.ROUND_ID_KEY;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.meltebex.ii_partidas_y_soluciones.R;
import com.soltador.core.mvp.home.HomeActivity;
import com.soltador.core.mvp.loadgame.LoadGameActivity;
import com.soltador.core.mvp.newgame.NewGameActivity;
import com.soltador.core.mvp.solitary.game.SolitaryGameActivity;
import com.soltador.core.mvp.solitary.home.SolitaryHomeActivity;
import com.soltador.core.mvp.solution.SolutionActivity;
import com.soltador.core.mvp.solve.SolveRoundActivity;
import com.soltador.core.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Jobs 11, 12 (solitary) and 13, and the option and point rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SolitaryGameTest {

    /**
     * Every solitary screen reads rounds and cards from the database, so the shipped data is
     * loaded first.
     */
    @Before
    public void setUp() {
        Screens.loadGameData();
    }

    @Test
    public void solitaryHomeOpensSolitaryNewAndLoadGameAndGoesBack() {
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        home.findViewById(R.id.solitary_game_btn).performClick();
        SolitaryHomeActivity solitary = Screens.follow(home, SolitaryHomeActivity.class);

        solitary.findViewById(R.id.new_game_btn).performClick();
        NewGameActivity newGame = Screens.follow(solitary, NewGameActivity.class);
        // NewGameActivity finishes only once it has picked a round, so wait for that before
        // following it to the game.
        newGame.findViewById(R.id.start_btn).performClick();
        Screens.waitUntil(newGame::isFinishing);
        loaded(Screens.follow(newGame, SolitaryGameActivity.class));

        solitary.findViewById(R.id.load_game_btn).performClick();
        LoadGameActivity load = Screens.follow(solitary, LoadGameActivity.class);
        // Typing 42 and A must open round 000042-A: the number is shown zero-padded to six digits.
        type(load, "42", "A");
        Screens.waitUntil(load::isFinishing);
        assertEquals("000042-A", text(loaded(Screens.follow(load, SolitaryGameActivity.class)), R.id.title));

        // The normal-game button only closes the solitary home screen.
        solitary.findViewById(R.id.normal_game_btn).performClick();
        assertTrue(solitary.isFinishing());
    }

    @Test
    public void newRoundDealsInitialCluesSellsAnOptionAndKeepsItsStateOnRecreation() {
        // The controller is kept so recreate() can destroy and rebuild the same activity.
        ActivityController<SolitaryGameActivity> screen = Robolectric.buildActivity(SolitaryGameActivity.class,
                new Intent().putExtra(ROUND_ID_KEY, "000415-T")).setup();
        SolitaryGameActivity game = loaded(screen.get());
        // A newly dealt round shows the solitary help dialog and starts at turn 1 with 90 points.
        assertEquals(game.getString(R.string.solitary_help), dialogText());
        assertEquals(turnPoints(game, 1, 90), text(game, R.id.points));
        String clues = text(game, R.id.initial_clues);
        // Comparing the clues with a sorted copy without duplicates proves they are six distinct
        // numbers in ascending order, for example "3, 6, 15, ...".
        int[] numbers = Arrays.stream(clues.split(", ")).mapToInt(Integer::parseInt).toArray();
        assertEquals(6, numbers.length);
        assertArrayEquals(Arrays.stream(numbers).distinct().sorted().toArray(), numbers);
        // The clues are also stored in preferences, which is what recreation and Continue read
        // back.
        assertEquals(clues, Util.getSolitaryInitialCards(game));

        // After recreation the same clues and points must return, not a new deal.
        screen.recreate();
        game = loaded(screen.get());
        assertEquals(clues, text(game, R.id.initial_clues));
        assertEquals(turnPoints(game, 1, 90), text(game, R.id.points));

        // Marking the initial clues done shows step 1; asking for options then fills the option
        // buttons.
        game.findViewById(R.id.initial_clues_completed).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.step_1).getVisibility());
        game.findViewById(R.id.clues_selected).performClick();
        String label = text(game, R.id.card_options_1);
        // The regex keeps the digits in the final "(N point)" or "(N points)", so a label ending
        // in "(6 points)" gives a cost of 6.
        int cost = Integer.parseInt(label.replaceAll(".*\\((\\d+) points?\\)", "$1"));
        game.findViewById(R.id.card_options_1).performClick();
        List<String> newClues = Arrays.asList(text(game, R.id.selected_clues).split(", "));
        // The label's first character is the number of cards bought; subtracting '0' turns the
        // digit into that count.
        assertEquals(label.charAt(0) - '0', newClues.size());
        // Bought clues must never repeat an initial clue.
        assertTrue(newClues.stream().noneMatch(Arrays.asList(clues.split(", "))::contains));
        // Buying moves the turn from 1 to 2, takes the cost from 90, and stores the bought cards
        // after the six initial ones.
        assertEquals(turnPoints(game, 2, 90 - cost), text(game, R.id.points));
        assertEquals(2, Util.getCurrentGameTurn(game));
        assertEquals(90 - cost, Util.getCurrentGamePoints(game));
        assertEquals(6 + newClues.size(), Util.getCurrentGamePlayedCards(game).length);

        // The solve screen is opened for a result. A RESULT_OK while points remain keeps the game
        // open on step 1, unlike the zero-points case in the last test.
        game.findViewById(R.id.solve_btn).performClick();
        ShadowActivity.IntentForResult solve = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(SolveRoundActivity.class.getName(), solve.intent.getComponent().getClassName());
        shadowOf(game).receiveResult(solve.intent, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, game.findViewById(R.id.step_1).getVisibility());
        assertFalse(game.isFinishing());

        game.findViewById(R.id.info_btn).performClick();
        assertEquals(game.getString(R.string.help_url), shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void continueReopensTheSolitaryRoundWithItsCluesTurnAndPoints() {
        // Starting a round stores it as the last game, which the home screen's Continue button
        // reopens.
        String clues = text(loaded(Screens.start(SolitaryGameActivity.class,
                new Intent().putExtra(ROUND_ID_KEY, "000639-J"))), R.id.initial_clues);
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        home.findViewById(R.id.last_game_btn).performClick();
        SolitaryGameActivity game = loaded(Screens.follow(home, SolitaryGameActivity.class));
        assertEquals(clues, text(game, R.id.initial_clues));
        // Before any purchase, the played cards handed over on Continue are exactly the initial
        // clues.
        HashSet<String> played = new HashSet<>(Arrays.asList(clues.split(", ")));
        assertEquals(played, new HashSet<>(Arrays.asList(
                game.getIntent().getStringArrayExtra(SolitaryGameActivity.ROUND_PLAYED_CARDS))));

        game.findViewById(R.id.initial_clues_completed).performClick();
        game.findViewById(R.id.clues_selected).performClick();
        game.findViewById(R.id.card_options_1).performClick();
        played.addAll(Arrays.asList(text(game, R.id.selected_clues).split(", ")));
        // Continue from the same home screen rebuilds the round from stored state: same points,
        // step 0 hidden, step 1 shown, and the bought clues added to the played cards.
        home.findViewById(R.id.last_game_btn).performClick();
        SolitaryGameActivity again = loaded(Screens.follow(home, SolitaryGameActivity.class));
        assertEquals(text(game, R.id.points), text(again, R.id.points));
        assertEquals(View.GONE, again.findViewById(R.id.step_0).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.step_1).getVisibility());
        assertEquals(played, new HashSet<>(Arrays.asList(
                again.getIntent().getStringArrayExtra(SolitaryGameActivity.ROUND_PLAYED_CARDS))));
    }

    @Test
    public void optionsFollowThePointRulesAndTheLastPointsEndInTheSolution() {
        // Round 000042-A with only cards 27 (2 points), 45 (3), 132 (2) and 156 (2) left, all about
        // the library or the kitchen: the first two references.
        SolitaryGameActivity game = loaded(Screens.start(SolitaryGameActivity.class, new Intent()
                .putExtra(ROUND_ID_KEY, "000042-A")
                .putExtra(SolitaryGameActivity.ROUND_TURN_KEY, 9)
                .putExtra(SolitaryGameActivity.ROUND_POINTS_KEY, 6)
                .putExtra(SolitaryGameActivity.ROUND_PLAYED_CARDS, ("12,15,24,60,72,81,96,117,120,129,150,165,"
                        + "174,180,183,186,189,192,195,201,204,216,225,228,231,237").split(","))));
        // A round opened with turn, points and played cards skips the initial clues and shows step
        // 1 at once.
        assertEquals(View.VISIBLE, game.findViewById(R.id.step_1).getVisibility());
        Spinner second = game.findViewById(R.id.second_clue_spinner);
        // Position 0 in the second spinner matches the first spinner's current choice, so asking
        // for options must show the same-clues error and keep step 2 hidden.
        second.setSelection(0);
        game.findViewById(R.id.clues_selected).performClick();
        assertEquals(game.getString(R.string.solitary_error_same_clues), dialogText());
        assertEquals(View.GONE, game.findViewById(R.id.step_2).getVisibility());
        second.setSelection(1);

        // The four labels that can appear with two references chosen. With 6 points left, only the
        // 7-point option must be disabled: a cost equal to the points left is allowed.
        String six = game.getString(R.string.solitary_N_cards_plural_points, 3, 6);
        String seven = game.getString(R.string.solitary_N_cards_plural_points, 3, 7);
        List<String> labels = Arrays.asList(six, seven,
                game.getString(R.string.solitary_N_cards_plural_points, 2, 4),
                game.getString(R.string.solitary_N_cards_plural_points, 2, 5));
        Button buy = null;
        // Three of the four options are offered at random: ask again until 6 points is among them.
        for (int tries = 0; buy == null && tries < 30; tries++) {
            game.findViewById(R.id.clues_selected).performClick();
            // The third option button stays disabled in this state.
            assertFalse(game.findViewById(R.id.card_options_3).isEnabled());
            for (int id : new int[] {R.id.card_options_1, R.id.card_options_2, R.id.card_options_4}) {
                Button option = game.findViewById(id);
                String label = option.getText().toString();
                assertTrue(label, labels.contains(label));
                assertEquals(label, !label.equals(seven), option.isEnabled());
                buy = label.equals(six) ? option : buy;
            }
        }
        assertNotNull(buy);
        // The only three cards that cost 6 in total are 27, 132 and 156, at 2 points each (45
        // costs 3). So the purchase takes the points from 6 to 0 and the turn from 9 to 10.
        buy.performClick();
        assertEquals("27, 132, 156", text(game, R.id.selected_clues));
        assertEquals(turnPoints(game, 10, 0), text(game, R.id.points));
        // With no points left, the clues-completed control is hidden.
        assertEquals(View.GONE, game.findViewById(R.id.clues_completed).getVisibility());

        // With zero points, a RESULT_OK from the solve screen ends the game: it finishes and opens
        // SolutionActivity for the same round.
        game.findViewById(R.id.solve_btn).performClick();
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent());
        assertTrue(game.isFinishing());
        Intent solution = shadowOf(game).getNextStartedActivity();
        assertEquals(SolutionActivity.class.getName(), solution.getComponent().getClassName());
        assertEquals("000042-A", solution.getStringExtra(SolutionActivity.ROUND_ID_KEY));
    }

    /**
     * Filled points text is the sign that the round has finished loading; waitUntil fails after
     * its timeout otherwise.
     */
    private static SolitaryGameActivity loaded(SolitaryGameActivity game) {
        Screens.waitUntil(() -> text(game, R.id.points).length() > 0);
        return game;
    }

    /**
     * Turn and points are passed as strings to the turn-and-points resource, which gives the exact
     * text the points view must show.
     */
    private static String turnPoints(Activity screen, int turn, int points) {
        return screen.getString(R.string.solitary_current_turn_points, turn + "", points + "");
    }
}
