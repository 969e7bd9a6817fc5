/*
 * Room entity for the rounds table, one row per round with its weapon, murderer, accomplice,
 * difficulty, cards, motives and a played flag, all stored as text except id and playedBefore.
 */
package com.soltador.core.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = RoundModel.TABLE_NAME)
public class RoundModel {
    public static final String TABLE_NAME = "rounds";

    @PrimaryKey @ColumnInfo(name = "id") public int id;
    @ColumnInfo(name = "round_id") public String roundId;
    @ColumnInfo(name = "weapon") public String weapon;
    @ColumnInfo(name = "murderer") public String murderer;
    @ColumnInfo(name = "accomplice") public String accomplice;
    @ColumnInfo(name = "difficulty") public String difficulty;
    @ColumnInfo(name = "cards") public String cards;
    @ColumnInfo(name = "motive") public String motive;
    @ColumnInfo(name = "accomplice_motive") public String accompliceMotive;
    /**
     * Room stores the flag as 0 or 1; RoundDao.getAllNewForDifficulty keeps only rows where it is
     * 0.
     */
    @ColumnInfo(name = "played_before") public boolean playedBefore;


    public RoundModel() {
    }

    public RoundModel(String roundId, String weapon, String murderer, String accomplice, String difficulty, String cards, String motive, String accompliceMotive, boolean playedBefore) {
        this.roundId = roundId;
        this.weapon = weapon;
        this.murderer = murderer;
        this.accomplice = accomplice;
        this.difficulty = difficulty;
        this.cards = cards;
        this.motive = motive;
        this.accompliceMotive = accompliceMotive;
        this.playedBefore = playedBefore;
    }
}
