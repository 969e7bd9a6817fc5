/*
 * Declares bulk insert, read-all and delete-all on the murderers table, which MurdererDao_Impl
 * runs as blocking database calls.
 */
package com.soltador.core.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltador.core.data.MurdererModel;

import java.util.List;

@Dao
public interface MurdererDao {

    @Insert
    void insertAll(List<MurdererModel> murderers);

    @Query("SELECT * FROM murderers")
    List<MurdererModel> getAll();

    @Query("DELETE FROM murderers")
    void deleteAll();
}
