package com.soltador.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.soltador.core.data.DifficultyModel;
import com.soltador.core.data.RoundModel;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Clase de utilidades generales en toda la app
 * */
@SuppressWarnings("SimpleDeprecation")
public class Util {

    // Configuración de lenguaje
    private static final String USER_LANGUAGE = "user_language";

    // Configuración de sonido de pistas
    private static final String SOUND_SETTING = "sound_setting";

    // Configuración de sonido de música
    private static final String MUSIC_SETTING = "music_setting";

    // Configuración de sonido ya aplicada?
    private static final String CONFIG_DONE = "config_v2_ready";

    // Configuración secundaria ya aplicada?
    private static final String MINOR_CONFIG_DONE = "minor_config_ready_v4";

    // Partida pendiente por completar
    private static final String CURRENT_GAME_ID = "current_game";

    // Turno de la partida guardada
    private static final String CURRENT_GAME_TURN = "current_game_turn";

    // Puntos actuales de la partida guardada
    private static final String CURRENT_GAME_POINTS = "current_game_points";

    // Tarjetas reveladas hasta ahora en la partida actual
    private static final String CURRENT_GAME_PLAYED_CARDS = "current_game_played_cards";

    // Partida es para un jugador solamente?
    private static final String CURRENT_GAME_IS_SOLITARY = "current_game_solitary";

    // Clave que indica si la partida a cargar es solitaria
    public static final String IS_SOLITARY_TYPE = "is_solitary";

    // Tarjetas iniciales de la ronda solitaria actual
    private static final String CURRENT_GAME_SOLITARY_CARDS = "current_game_solitary_cards";

    // Dificultades definidas en el recurso string
    private static String[] DIFFICULTIES_KEYS = { "I", "A", "B", "C", "D", "E", "S" };

    // Genera un número aleatorio entre un rango
    public static int generateRandomNumber(int min, int max) {
        // Result lies in [min, max), so max is never returned: (3, 6) gives 3, 4 or 5. max must be
        // greater than min, or nextInt throws IllegalArgumentException.
        return new Random().nextInt(max - min) + min;
    }

    // Obtiene el lenguaje del usuario para la app
    public static String getCurrentLanguage(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // With no stored choice, this falls back to the device locale's language code.
        return prefs.getString(USER_LANGUAGE,
                ctx.getResources().getConfiguration().locale.getLanguage());
    }

    // Establece el lenguaje en la prefrencias
    public static void setCurrentLanguage(Context ctx, String lang) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // commit writes synchronously, unlike the apply calls elsewhere, so the language is stored
        // before this method returns.
        prefs.edit().putString(USER_LANGUAGE, lang).commit();
    }

    // Regresa la configuración de sonido de pistas
    public static boolean isSoundEnabled(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Defaults to true, so clue sounds play until the user turns them off.
        return prefs.getBoolean(SOUND_SETTING, true);
    }

    // Establece la configuración de sonido de pistas
    // Método usado para que sonido se controle justo al seleccionarlo, no necesariamente al salir
    // de la configuración
    public static void setSoundEnabled(Context ctx, boolean enabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        prefs.edit().putBoolean(SOUND_SETTING, enabled).apply();
    }

    // Regresa la configuración de sonido de música
    public static boolean isMusicEnabled(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Defaults to true, so music plays until the user turns it off.
        return prefs.getBoolean(MUSIC_SETTING, true);
    }

    // Establece la configuración de sonido de música
    // Método usado para que música se controle justo al seleccionarlo, no necesariamente al salir
    // de la configuración
    public static void setMusicEnabled(Context ctx, boolean enabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        prefs.edit().putBoolean(MUSIC_SETTING, enabled).apply();
    }

    // La aplicación ya pasó por la primera sección de configuración?
    public static boolean isConfigDone(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Defaults to false on a fresh install. Changing the key string makes every install look
        // unconfigured again.
        return prefs.getBoolean(CONFIG_DONE, false);
    }

    // Establece la configuración inicial ya se pasó por primera vez
    public static void setConfigDone(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        prefs.edit().putBoolean(CONFIG_DONE, true).apply();
    }

    // La aplicación ya pasó por la configuración menor?
    public static boolean isMinorConfigDone(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Defaults to false. Changing the key string makes every install run the minor setup
        // again.
        return prefs.getBoolean(MINOR_CONFIG_DONE, false);
    }

    // Establece la configuración menor ya se pasó por primera vez
    public static void setMinorConfigDone(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        prefs.edit().putBoolean(MINOR_CONFIG_DONE, true).apply();
    }

    // Obtiene el id de la ronda a retomar, si existe
    public static String getCurrentGameId(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Returns null when no game has been saved.
        return prefs.getString(CURRENT_GAME_ID, null);
    }

    // Obtiene si la partida es solitaria
    public static boolean isCurrentGameSolitary(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        return prefs.getBoolean(CURRENT_GAME_IS_SOLITARY, false);
    }

    // Obtiene el turno de la partida retomada
    public static int getCurrentGameTurn(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // -1 means no turn has been saved.
        return prefs.getInt(CURRENT_GAME_TURN, -1);
    }

    // Obtiene los puntos actuales de la partida
    public static int getCurrentGamePoints(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // -1 means no points have been saved.
        return prefs.getInt(CURRENT_GAME_POINTS, -1);
    }

    // Obtiene las tarjetas jugadas hasta ahora de la partida
    public static String[] getCurrentGamePlayedCards(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        String playedString = prefs.getString(CURRENT_GAME_PLAYED_CARDS, null);
        ArrayList<String> playedCards = new ArrayList<>();

        // Null, empty or blank gives an empty array. Otherwise "a,b" becomes ["a", "b"], so card
        // ids must not contain commas.
        if (playedString != null && !playedString.isEmpty() && !playedString.isBlank()) {
            return playedString.split(",");
        }

        return new String[] { };
    }

    // Establece la partida actual
    public static void setCurrentGame(Context ctx, String id, boolean isLoneRanger) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // This leaves the saved turn, points and played cards untouched, so they keep earlier
        // values until setCurrentGameExtraInfo runs.
        prefs.edit()
                .putString(CURRENT_GAME_ID, id)
                .putBoolean(CURRENT_GAME_IS_SOLITARY, isLoneRanger)
                .apply();
    }

    // Establece información extra de la partida para poder ser retomada
    public static void setCurrentGameExtraInfo(Context ctx, int currentTurn, int currentPoints, List<String> playedCards) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

        // Cards are joined with commas to match the split on load. An empty list is stored as "",
        // which reads back as an empty array.
        prefs.edit()
                .putInt(CURRENT_GAME_TURN, currentTurn)
                .putInt(CURRENT_GAME_POINTS, currentPoints)
                .putString(CURRENT_GAME_PLAYED_CARDS, String.join(",", playedCards))
                .apply();
    }

    // En base a la clave de la dificultad, regresa su nombre en la app
    public static String formatDifficulty(Context ctx, String diffKey) {
        String[] difficulties = ctx.getResources().getStringArray(R.array.array_difficulty);
        // Array positions must follow DIFFICULTIES_KEYS order. An unknown key returns "", and a
        // null key throws NullPointerException from the switch.
        switch (diffKey) {
            case "I":
                return difficulties[0];
            case "A":
                return difficulties[1];
            case "B":
                return difficulties[2];
            case "C":
                return difficulties[3];
            case "D":
                return difficulties[4];
            case "E":
                return difficulties[5];
            case "S":
                return difficulties[6];
            default:
                return "";
        }
    }

    // Regresa el listado de todas las dificultades conocidas
    public static List<DifficultyModel> getDifficultyOptions(Context ctx) {
        String[] array = ctx.getResources().getStringArray(R.array.array_difficulty);
        List<DifficultyModel> diffs = new ArrayList<>();

        // The resource array must not have more entries than DIFFICULTIES_KEYS (7), or indexing
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < array.length; i++) {
            diffs.add(new DifficultyModel(DIFFICULTIES_KEYS[i], array[i]));
        }

        return diffs;
    }

    // Regresa si la dificultad puede llegar a tener un cómplice en los personajes
    public static boolean couldHaveAccomplice(String difficulty) {
        // En las primeras 3 dificultades nunca habrá cómplices
        return !difficulty.equals(DIFFICULTIES_KEYS[0]) && !difficulty.equals(DIFFICULTIES_KEYS[1])
                && !difficulty.equals(DIFFICULTIES_KEYS[2]);
    }

    // Obtiene el texto por su ID de recurso en el lenguaje actual
    // Si la ID no corresponde a ningún recurso, regresa la misma ID
    public static String getString(Context ctx, String id) {
        // Null or empty ids return "" without a resource lookup.
        if (TextUtils.isEmpty(id)) {
            return "";
        }

        // Looks the resource up by name; getIdentifier returns 0 when no string resource has that
        // name.
        int resourceId = ctx.getResources().getIdentifier(id, "string", ctx.getPackageName());

        if (resourceId == 0) {
            // An unknown name comes back unchanged, so the raw key is what gets shown.
            return id;
        }

        return ctx.getString(resourceId);
    }

    // Indica si se está cargando un tipo de partida en solitario o no
    public static boolean isSolitaryGame(Intent intent, Bundle instanceState) {
        // Saved instance state takes precedence; once it exists, the intent extra is ignored.
        if (instanceState != null) {
            return instanceState.getBoolean(IS_SOLITARY_TYPE, false);
        } else {
            // A null intent counts as a non-solitary game.
            return intent != null && intent.getBooleanExtra(IS_SOLITARY_TYPE, false);
        }
    }

    // Obtiene las tarjetas iniciales de la ronda solitaria actual
    public static String getSolitaryInitialCards(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Returns null when no initial cards have been stored.
        return prefs.getString(CURRENT_GAME_SOLITARY_CARDS, null);
    }

    // Establece las tarjetas iniciales de la ronda solitaria actual
    public static void setSolitaryInitialCards(Context ctx, String cards) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        prefs.edit()
            .putString(CURRENT_GAME_SOLITARY_CARDS, cards)
            .apply();
    }

    // Reproduce el sonido para verificar la solución propuesta por un jugador
    public static void playSolutionSound(Context ctx) {
        // Plays only when the clue sound setting is on. Each call creates a new player, released
        // once the sound has played.
        if (Util.isSoundEnabled(ctx)) {
            MediaPlayer mp = MediaPlayer.create(ctx, R.raw.check_solution);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
    }

    // La dificultad de una ronda puede afectar los puntos iniciales, devuelve las cantidades originales
    public static int getInitialPointsForRound(RoundModel round) {
        // "I", any unknown key and the default case all give 70. A null difficulty throws
        // NullPointerException from the switch.
        switch (round.difficulty) {
            case "A":
                return 60;
            case "B":
                return 50;
            case "C":
                return 90;
            case "D":
                return 85;
            case "E":
                return 80;
            case "S":
                return 75;
            default:
                return 70;
        }
    }

}
