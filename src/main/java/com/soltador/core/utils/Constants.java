package com.soltador.core.utils;

/**
 * Shared values. MURDERER_PREFIX_TAG and WEAPON_PREFIX_TAG hold the same string, so code that
 * receives only the value cannot tell which tag it came from.
 */
public class Constants {

    // Cantidad de personajes visibles y/o disponibles
    public static final int[] CARD_MAXS = { 50, 100, 150, 200, 250 };

    // Máxima línea visible según la página en la lista de rondas
    public static final int LINES_PER_PAGE = 5;

    // Prefijo para obtener el nombre del asesino
    public static final String MURDERER_PREFIX_TAG = "prefix_";

    // Sufijo para obtener el verbo asociado con el nombre del asesino
    public static final String MURDERER_POSTFIX_TAG = "murderer_verb_postfix_";

    // Prefijo para obtener el nombre del arma
    public static final String WEAPON_PREFIX_TAG = "prefix_";

    // Prefijo para obtener el nombre del cómplice
    public static final String ACCOMPLICE_PREFIX_TAG = "accomplice_prefix_";

    // Sufijo para obtener el texto asociado al cómplice
    public static final String ACCOMPLICE_POSTFIX_TAG = "postfix_accomplice_";

    // La ronda no tiene cómplice
    public static final String HAS_ACCOMPLICE_NO = "no_accomplice";

    // La ronda tiene cómplice
    public static final String HAS_ACCOMPLICE_YES = "yes_accomplice";


}
