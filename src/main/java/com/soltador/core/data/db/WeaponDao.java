/*
 * Declares the Room data access operations for the `weapons` table: bulk insert, reading every
 * row, and clearing the table.
 */
package com.soltador.core.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltador.core.data.WeaponModel;

import java.util.List;

@Dao
public interface WeaponDao {
    @Insert
    void insertAll(List<WeaponModel> models);

    @Query("SELECT * FROM weapons")
    List<WeaponModel> getAll();

    @Query("DELETE FROM weapons")
    void deleteAll();
}
