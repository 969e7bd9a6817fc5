/*
 * Parcelable value pairing a round number with a round letter.
 */
package com.soltador.core.data;

import org.parceler.Parcel;

@Parcel
public class RoundIdentificationModel {
    int roundNumber;
    char roundLetter;

    /**
     * The empty constructor and package-private fields let the Parcelable wrapper create instances
     * and set fields directly.
     */
    public RoundIdentificationModel() {
    }

    public RoundIdentificationModel(int roundNumber, char roundLetter) {
        this.roundNumber = roundNumber;
        this.roundLetter = roundLetter;
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    public char getRoundLetter() {
        return roundLetter;
    }
}
