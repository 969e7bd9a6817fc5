/*
 * Declares bulk insert, read-all and delete-all on the cards table; CardDao_Impl runs each as a
 * blocking database call.
 */
package com.soltador.core.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltador.core.data.CardModel;

import java.util.List;

@Dao
public interface CardDao {

    @Insert
    void insertAll(List<CardModel> cards);

    @Query("SELECT * FROM cards")
    List<CardModel> getAll();

    @Query("DELETE FROM cards")
    void deleteAll();
}
