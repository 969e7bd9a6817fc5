/*
 * Declares data access for the `routes` table: bulk insert and varargs update that abort on a
 * conflict, reads of all rows or of those matching a round_id, and deletes by round_id or of every
 * row.
 */
package com.soltador.core.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.soltador.core.data.RouteModel;

import java.util.List;

@SuppressWarnings("deprecation")
@Dao
public interface RouteDao {
  @Insert(onConflict = OnConflictStrategy.ABORT)
  void insertAll(List<RouteModel> routes);

  @Update(onConflict = OnConflictStrategy.ABORT)
  void updateRound(RouteModel... rounds);

  @Query("SELECT * FROM routes")
  List<RouteModel> getAll();

  @Query("SELECT * FROM routes WHERE round_id=:roundId")
  List<RouteModel> getByRoundId(String roundId);

  @Query("DELETE FROM routes WHERE round_id = :roundId ")
  void delete(String roundId);

  @Query("DELETE FROM routes")
  void deleteAll();
}
