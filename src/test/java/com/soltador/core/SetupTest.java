/*
 * Checks first-run loading, the update of an older install, and the migration of an old database
 * file. The first-run test turns each database row and each entry of the raw JSON resources into
 * the same text key, then compares the two sides as sorted sets. The update test fakes an older
 * install: it adds rounds, empties routes and clears the minor-config flag, then expects the
 * splash screen to run MinorConfigActivity and then open IntroActivity. The migration test writes
 * a version-1 SQLite file before the app's database is opened. All database reads go through
 * Screens.db, which runs them on another thread.
 */
package com.soltador.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.meltebex.ii_partidas_y_soluciones.R;
import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.CardModel;
import com.soltador.core.data.MurdererModel;
import com.soltador.core.data.RoundModel;
import com.soltador.core.data.RouteModel;
import com.soltador.core.data.WeaponModel;
import com.soltador.core.data.db.AppDatabase;
import com.soltador.core.mvp.config.MinorConfigActivity;
import com.soltador.core.mvp.splash.IntroActivity;
import com.soltador.core.mvp.splash.SplashActivity;
import com.soltador.core.utils.Util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.TreeSet;

/** First-run setup and the update of an older install. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    /**
     * The Robolectric application, used for preferences, raw resources and the database path.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunLoadsExactlyTheShippedDataAndSetsBothFlags() throws Exception {
        // loadGameData waits until ConfigActivity finishes, so every table is filled before it is
        // read.
        Screens.loadGameData();

        assertTrue(Util.isConfigDone(context));
        assertTrue(Util.isMinorConfigDone(context));
        AppDatabase db = BaseApplication.provideDb();
        List<String> rounds = new ArrayList<>();
        for (RoundModel round : Screens.db(() -> db.roundDao().getAll())) {
            // Key per round: id, accomplice (a null column prints as "null"), the stored card text
            // and playedBefore. The shipped side prints "mazo" with JSONArray.toString, so a
            // stored cards column must read exactly like "[3,6]".
            rounds.add(round.roundId + " " + round.accomplice + " " + round.cards + " " + round.playedBefore);
        }
        List<String> shipped = new ArrayList<>();
        for (JSONObject round : raw(R.raw.partidas, "partidas")) {
            // isNull is true for a missing key or a JSON null; both become Java null, so the key
            // prints "null", as a null column does.
            String accomplice = round.isNull("complice") ? null : round.getString("complice");
            shipped.add(round.getString("id") + " " + accomplice + " " + round.getJSONArray("mazo") + " false");
        }
        // Comparing as TreeSets ignores row order but also hides duplicates, so the size check
        // below catches a round stored twice or missing.
        assertEquals(new TreeSet<>(shipped), new TreeSet<>(rounds));
        assertEquals(shipped.size(), rounds.size());

        List<String> routes = new ArrayList<>();
        for (RouteModel route : Screens.db(() -> db.routeDao().getAll())) {
            routes.add(route.roundId + "=" + route.route);
        }
        List<String> shippedRoutes = new ArrayList<>();
        for (JSONObject route : raw(R.raw.routes, "routes")) {
            shippedRoutes.add(route.getString("id") + "=" + route.getString("route"));
        }
        // Routes are compared as sets only, so a duplicated route row would not fail here.
        assertEquals(new TreeSet<>(shippedRoutes), new TreeSet<>(routes));

        List<String> cards = new ArrayList<>();
        for (CardModel card : Screens.db(() -> db.cardDao().getAll())) {
            // Card key: number, points and reference, joined with colons on both sides.
            cards.add(card.cardNumber + ":" + card.points + ":" + card.ref);
        }
        List<String> shippedCards = new ArrayList<>();
        for (JSONObject card : raw(R.raw.cards, "cards")) {
            shippedCards.add(card.getInt("card_number") + ":" + card.getInt("points") + ":" + card.getString("ref"));
        }
        assertEquals(new TreeSet<>(shippedCards), new TreeSet<>(cards));

        List<String> weapons = new ArrayList<>();
        for (WeaponModel weapon : Screens.db(() -> db.weaponDao().getAll())) {
            weapons.add(weapon.getSlug());
        }
        List<String> suspects = new ArrayList<>();
        for (MurdererModel murderer : Screens.db(() -> db.murdererDao().getAll())) {
            // Concatenating the slug lists calls their toString, as list() does on the shipped
            // side, so both must render the same bracketed, comma-separated text.
            suspects.add(murderer.getSlug() + murderer.getMotiveSlugs() + murderer.getAccompliceSlugs());
        }
        List<String> shippedWeapons = new ArrayList<>();
        List<String> shippedSuspects = new ArrayList<>();
        JSONObject config = new JSONObject(read(R.raw.config));
        for (int i = 0; i < config.getJSONArray("armas").length(); i++) {
            shippedWeapons.add(config.getJSONArray("armas").getJSONObject(i).getString("slug"));
        }
        for (int i = 0; i < config.getJSONArray("sospechosos").length(); i++) {
            JSONObject suspect = config.getJSONArray("sospechosos").getJSONObject(i);
            shippedSuspects.add(suspect.getString("slug") + list(suspect.getJSONArray("moviles"))
                    + list(suspect.getJSONArray("complices")));
        }
        // Weapons and suspects are compared as ordered lists, so the DAO must return them in the
        // order of the config file.
        assertEquals(shippedWeapons, weapons);
        assertEquals(shippedSuspects, suspects);
    }

    /**
     * With music off, the splash screen must start no service at all, so the queue is empty.
     */
    @Test
    public void splashSendsTheMusicInitOnlyWhileMusicIsOn() {
        Util.setMusicEnabled(context, false);
        Screens.start(SplashActivity.class, new Intent());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void updateReloadsRoutesDeletesOnlyRetiredRoundsAndOpensIntro() throws Exception {
        Screens.loadGameData();
        AppDatabase db = BaseApplication.provideDb();
        // Round count straight after a fresh load, the target the update must return to.
        int shippedRounds = Screens.db(() -> db.roundDao().getAll()).size();
        // Two extra rounds are inserted and all routes deleted. After the update, the count must
        // be back to the shipped number with 213617-U gone, and the route count must equal the
        // shipped file's, which shows the routes were reloaded.
        Screens.db(() -> {
            db.roundDao().insertAll(Arrays.asList(
                    new RoundModel("123921-O", "rope", "lady", null, "A", "[3]", "motive_greed", null, false),
                    new RoundModel("213617-U", "rope", "lady", null, "A", "[3]", "motive_greed", null, false)));
            db.routeDao().deleteAll();
            return null;
        });
        // An install whose main config ran before the minor one existed.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("minor_config_ready_v4", false).commit();

        // With the flag cleared, the splash screen must open MinorConfigActivity; follow fails on
        // any other screen.
        Activity splash = Screens.start(SplashActivity.class, new Intent());
        MinorConfigActivity update = Screens.follow(splash, MinorConfigActivity.class);
        // The update works in the background and finishes its screen when done, so wait for that
        // before checking.
        Screens.waitUntil(update::isFinishing);

        assertTrue(Util.isMinorConfigDone(context));
        assertEquals(shippedRounds, Screens.db(() -> db.roundDao().getAll()).size());
        assertTrue(Screens.db(() -> db.roundDao().getByRoundId("213617-U")).isEmpty());
        assertEquals(raw(R.raw.routes, "routes").size(), Screens.db(() -> db.routeDao().getAll()).size());
        // After the update the next screen must be IntroActivity.
        Screens.follow(update, IntroActivity.class);
    }

    /**
     * The table definitions below have no column for playedBefore, and no routes or cards tables.
     * Room must migrate this version-1 file to the current schema and keep its round, with
     * playedBefore false and routes and cards empty.
     */
    @Test
    public void versionOneDatabaseOpensThroughTheMigrationsWithItsRounds() {
        // The file is written at the database path the app uses, before provideDb opens it in this
        // test.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("incomodos_invitados.db"), null);
        old.execSQL("CREATE TABLE rounds (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, round_id TEXT, weapon TEXT, murderer TEXT, accomplice TEXT, difficulty TEXT, cards TEXT, motive TEXT, accomplice_motive TEXT)");
        old.execSQL("CREATE TABLE weapons (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, round_id TEXT, text TEXT, slug TEXT)");
        old.execSQL("CREATE TABLE murderers (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, slug TEXT, motive TEXT, accomplice TEXT)");
        old.execSQL("INSERT INTO rounds (round_id, weapon, murderer, difficulty, cards, motive) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {"000042-A", "rope", "lady", "I", "[3,6]", "motive_greed"});
        // Setting the version to 1 is what makes Room run the migrations from that version.
        old.setVersion(1);
        old.close();

        AppDatabase db = BaseApplication.provideDb();
        List<RoundModel> rounds = Screens.db(() -> db.roundDao().getAll());
        assertEquals(1, rounds.size());
        assertEquals("000042-A", rounds.get(0).roundId);
        assertFalse(rounds.get(0).playedBefore);
        assertTrue(Screens.db(() -> db.routeDao().getAll()).isEmpty());
        assertTrue(Screens.db(() -> db.cardDao().getAll()).isEmpty());
    }

    /**
     * Parses a raw resource as a JSON object and returns the array under key as a list; a missing
     * key throws JSONException.
     */
    private List<JSONObject> raw(int id, String key) throws Exception {
        JSONArray array = new JSONObject(read(id)).getJSONArray(key);
        List<JSONObject> objects = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            objects.add(array.getJSONObject(i));
        }
        return objects;
    }

    /**
     * Copies a JSON array of strings into a List, whose toString gives the bracketed text used in
     * the suspect keys.
     */
    private static List<String> list(JSONArray array) throws Exception {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.getString(i));
        }
        return items;
    }

    /**
     * With the \A delimiter the whole stream is one token, so next() returns the full file; on an
     * empty resource next() throws NoSuchElementException.
     */
    private String read(int id) {
        InputStream in = context.getResources().openRawResource(id);
        return new Scanner(in).useDelimiter("\\A").next();
    }
}
