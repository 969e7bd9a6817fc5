/*
 * Room entity mapping each public field to a column of the cards table.
 */
package com.soltador.core.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = CardModel.TABLE_NAME)
public class CardModel {

    public static final String TABLE_NAME = "cards";

    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") public int id;
    @ColumnInfo(name = "card_number") public int cardNumber;
    @ColumnInfo(name = "points") public int points;
    @ColumnInfo(name = "ref") public String ref;

    /**
     * id stays 0 here; CardDao_Impl inserts 0 as NULL, so SQLite assigns a new id.
     */
    public CardModel(int cardNumber, int points, String ref) {
        this.cardNumber = cardNumber;
        this.points = points;
        this.ref = ref;
    }
}
