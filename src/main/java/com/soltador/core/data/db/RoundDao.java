/*
 * Declares the Room queries on the rounds table: bulk insert, lookups by round id and by
 * difficulty, an update and deletes.
 */
package com.soltador.core.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.soltador.core.data.RoundModel;

import java.util.List;

@Dao
public interface RoundDao {
    @Insert
    void insertAll(List<RoundModel> rounds);

    @Query("SELECT * FROM rounds")
    List<RoundModel> getAll();

    @Query("SELECT * FROM rounds WHERE rounds.round_id = :roundId")
    List<RoundModel> getByRoundId(String roundId);

    @Query("SELECT * FROM rounds WHERE difficulty = :difficulty")
    List<RoundModel> getAllForDifficulty(String difficulty);

    /**
     * New rounds are those whose played_before flag is stored as 0, i.e. false.
     */
    @Query("SELECT * FROM rounds WHERE difficulty = :difficulty AND played_before = 0")
    List<RoundModel> getAllNewForDifficulty(String difficulty);

    /**
     * Update matches each given RoundModel by its primary key id and rewrites the other columns.
     */
    @Update
    void updateRound(RoundModel... roundModel);

    @Query("DELETE FROM rounds WHERE round_id == :roundId")
    void delete(String roundId);

    @Query("DELETE FROM rounds")
    void deleteAll();
}
