/*
 * Implements RoundDao by running SQL against the `rounds` table of the given RoomDatabase and
 * copying each RoundModel field to or from the column of the same name. The writes (insertAll,
 * updateRound, delete, deleteAll) go through DBUtil.performBlocking as writable transactions. The
 * four queries run read-only and outside a transaction. The insert and update adapters are built
 * once in the constructor and reused on every call, while each query method prepares its own
 * statement, finds column positions by name, builds a new RoundModel per row and closes the
 * statement in a finally block. The boolean playedBefore travels as the integers 1 and 0 in both
 * directions.
 */
package com.soltador.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.soltador.core.data.RoundModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the three final fields set in the constructor; no method keeps any other state
 * between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoundDao_Impl implements RoundDao {
  // Database that every method hands its work to through DBUtil.performBlocking.
  private final RoomDatabase __db;

  // Supplies the INSERT text and its bindings for insertAll; built once here rather than per call.
  private final EntityInsertAdapter<RoundModel> __insertAdapterOfRoundModel;

  // Supplies the UPDATE text and its bindings for updateRound, keyed on the entity's id.
  private final EntityDeleteOrUpdateAdapter<RoundModel> __updateAdapterOfRoundModel;

  public RoundDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoundModel = new EntityInsertAdapter<RoundModel>() {
      @Override
      protected String createQuery() {
        // With nullif(?, 0), a RoundModel whose id is still 0 writes NULL into `id`, while an id
        // of 7 writes 7. OR ABORT makes any constraint conflict fail the statement with an
        // exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `rounds` (`id`,`round_id`,`weapon`,`murderer`,`accomplice`,`difficulty`,`cards`,`motive`,`accomplice_motive`,`played_before`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoundModel entity) {
        // Parameter positions 1 to 10 follow the column list in createQuery, so changing the order
        // on one side without the other would store values in the wrong columns.
        statement.bindLong(1, entity.id);
        // Each nullable String field is bound with bindNull when it is null, so the column holds
        // SQL NULL rather than text.
        if (entity.roundId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.roundId);
        }
        if (entity.weapon == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.weapon);
        }
        if (entity.murderer == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.murderer);
        }
        if (entity.accomplice == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.accomplice);
        }
        if (entity.difficulty == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.difficulty);
        }
        if (entity.cards == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.cards);
        }
        if (entity.motive == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.motive);
        }
        if (entity.accompliceMotive == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.accompliceMotive);
        }
        // playedBefore is stored as an integer, with true as 1 and false as 0, which is the form
        // that the played_before=0 filter in getAllNewForDifficulty tests.
        final int _tmp = entity.playedBefore ? 1 : 0;
        statement.bindLong(10, _tmp);
      }
    };
    this.__updateAdapterOfRoundModel = new EntityDeleteOrUpdateAdapter<RoundModel>() {
      @Override
      protected String createQuery() {
        // The SET list rewrites every column including `id`. Position 11 binds the same entity.id
        // for the WHERE clause, so the key never changes, and an entity whose id matches no row
        // updates nothing without raising an error.
        return "UPDATE OR ABORT `rounds` SET `id` = ?,`round_id` = ?,`weapon` = ?,`murderer` = ?,`accomplice` = ?,`difficulty` = ?,`cards` = ?,`motive` = ?,`accomplice_motive` = ?,`played_before` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoundModel entity) {
        // Positions 1 to 10 bind exactly as in the insert adapter, so both adapters must change
        // together if a column is added or reordered.
        statement.bindLong(1, entity.id);
        if (entity.roundId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.roundId);
        }
        if (entity.weapon == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.weapon);
        }
        if (entity.murderer == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.murderer);
        }
        if (entity.accomplice == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.accomplice);
        }
        if (entity.difficulty == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.difficulty);
        }
        if (entity.cards == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.cards);
        }
        if (entity.motive == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.motive);
        }
        if (entity.accompliceMotive == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.accompliceMotive);
        }
        final int _tmp = entity.playedBefore ? 1 : 0;
        statement.bindLong(10, _tmp);
        // Position 11 feeds the WHERE `id` = ? clause and carries the same value as position 1.
        statement.bindLong(11, entity.id);
      }
    };
  }

  // Inserts every model in the list, in list order, inside one writable transaction.
  @Override
  public void insertAll(final List<RoundModel> rounds) {
    // The arguments mean not read-only and in a transaction. An abort on any row throws out of the
    // block, and the transaction then keeps none of the list's rows.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoundModel.insert(_connection, rounds);
      return null;
    });
  }

  // Updates each passed model by matching its id; models whose id has no row leave the table
  // unchanged.
  @Override
  public void updateRound(final RoundModel... round) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the UPDATE once for each element of the varargs array, all inside the
      // single transaction opened above.
      __updateAdapterOfRoundModel.handleMultiple(_connection, round);
      return null;
    });
  }

  // Returns every row of `rounds` as a new RoundModel list, in whatever order the query yields
  // them.
  @Override
  public List<RoundModel> getAll() {
    final String _sql = "SELECT * FROM rounds";
    // The arguments mean read-only and no transaction; the list returned by the block becomes the
    // method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are looked up by column name, so the mapping does not depend on the column
        // order that SELECT * returns. A missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round_id");
        final int _columnIndexOfWeapon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weapon");
        final int _columnIndexOfMurderer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "murderer");
        final int _columnIndexOfAccomplice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accomplice");
        final int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
        final int _columnIndexOfCards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cards");
        final int _columnIndexOfMotive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motive");
        final int _columnIndexOfAccompliceMotive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accomplice_motive");
        final int _columnIndexOfPlayedBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "played_before");
        // An empty table gives an empty list, never null.
        final List<RoundModel> _result = new ArrayList<RoundModel>();
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final RoundModel _item;
          _item = new RoundModel();
          // The id column is read as a long and narrowed to the int field.
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          // A NULL column leaves the field null instead of reading it as text.
          if (_stmt.isNull(_columnIndexOfRoundId)) {
            _item.roundId = null;
          } else {
            _item.roundId = _stmt.getText(_columnIndexOfRoundId);
          }
          if (_stmt.isNull(_columnIndexOfWeapon)) {
            _item.weapon = null;
          } else {
            _item.weapon = _stmt.getText(_columnIndexOfWeapon);
          }
          if (_stmt.isNull(_columnIndexOfMurderer)) {
            _item.murderer = null;
          } else {
            _item.murderer = _stmt.getText(_columnIndexOfMurderer);
          }
          if (_stmt.isNull(_columnIndexOfAccomplice)) {
            _item.accomplice = null;
          } else {
            _item.accomplice = _stmt.getText(_columnIndexOfAccomplice);
          }
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _item.difficulty = null;
          } else {
            _item.difficulty = _stmt.getText(_columnIndexOfDifficulty);
          }
          if (_stmt.isNull(_columnIndexOfCards)) {
            _item.cards = null;
          } else {
            _item.cards = _stmt.getText(_columnIndexOfCards);
          }
          if (_stmt.isNull(_columnIndexOfMotive)) {
            _item.motive = null;
          } else {
            _item.motive = _stmt.getText(_columnIndexOfMotive);
          }
          if (_stmt.isNull(_columnIndexOfAccompliceMotive)) {
            _item.accompliceMotive = null;
          } else {
            _item.accompliceMotive = _stmt.getText(_columnIndexOfAccompliceMotive);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPlayedBefore));
          // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
          _item.playedBefore = _tmp != 0;
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a column lookup or a read throws.
        _stmt.close();
      }
    });
  }

  // Returns all rounds whose difficulty column equals difficultyKey, whether played or not.
  @Override
  public List<RoundModel> getAllForDifficulty(final String difficultyKey) {
    final String _sql = "SELECT * FROM rounds WHERE difficulty=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null difficultyKey binds NULL. Because `difficulty=NULL` is never true in SQL, the
        // result is then an empty list, even when some rows have a NULL difficulty.
        if (difficultyKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, difficultyKey);
        }
        // Column lookup happens after binding and before stepping, and works the same way as in
        // getAll.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round_id");
        final int _columnIndexOfWeapon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weapon");
        final int _columnIndexOfMurderer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "murderer");
        final int _columnIndexOfAccomplice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accomplice");
        final int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
        final int _columnIndexOfCards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cards");
        final int _columnIndexOfMotive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motive");
        final int _columnIndexOfAccompliceMotive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accomplice_motive");
        final int _columnIndexOfPlayedBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "played_before");
        final List<RoundModel> _result = new ArrayList<RoundModel>();
        while (_stmt.step()) {
          final RoundModel _item;
          _item = new RoundModel();
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfRoundId)) {
            _item.roundId = null;
          } else {
            _item.roundId = _stmt.getText(_columnIndexOfRoundId);
          }
          if (_stmt.isNull(_columnIndexOfWeapon)) {
            _item.weapon = null;
          } else {
            _item.weapon = _stmt.getText(_columnIndexOfWeapon);
          }
          if (_stmt.isNull(_columnIndexOfMurderer)) {
            _item.murderer = null;
          } else {
            _item.murderer = _stmt.getText(_columnIndexOfMurderer);
          }
          if (_stmt.isNull(_columnIndexOfAccomplice)) {
            _item.accomplice = null;
          } else {
            _item.accomplice = _stmt.getText(_columnIndexOfAccomplice);
          }
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _item.difficulty = null;
          } else {
            _item.difficulty = _stmt.getText(_columnIndexOfDifficulty);
          }
          if (_stmt.isNull(_columnIndexOfCards)) {
            _item.cards = null;
          } else {
            _item.cards = _stmt.getText(_columnIndexOfCards);
          }
          if (_stmt.isNull(_columnIndexOfMotive)) {
            _item.motive = null;
          } else {
            _item.motive = _stmt.getText(_columnIndexOfMotive);
          }
          if (_stmt.isNull(_columnIndexOfAccompliceMotive)) {
            _item.accompliceMotive = null;
          } else {
            _item.accompliceMotive = _stmt.getText(_columnIndexOfAccompliceMotive);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPlayedBefore));
          _item.playedBefore = _tmp != 0;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rounds for difficultyKey that have not been played yet.
  @Override
  public List<RoundModel> getAllNewForDifficulty(final String difficultyKey) {
    // The extra played_before=0 condition keeps only rows stored with playedBefore false. A row
    // with a matching difficulty but played_before 1 is skipped.
    final String _sql = "SELECT * FROM rounds WHERE difficulty=? AND played_before=0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in getAllForDifficulty, a null key matches no row.
        if (difficultyKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, difficultyKey);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round_id");
        final int _columnIndexOfWeapon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weapon");
        final int _columnIndexOfMurderer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "murderer");
        final int _columnIndexOfAccomplice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accomplice");
        final int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
        final int _columnIndexOfCards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cards");
        final int _columnIndexOfMotive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motive");
        final int _columnIndexOfAccompliceMotive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accomplice_motive");
        final int _columnIndexOfPlayedBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "played_before");
        final List<RoundModel> _result = new ArrayList<RoundModel>();
        while (_stmt.step()) {
          final RoundModel _item;
          _item = new RoundModel();
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfRoundId)) {
            _item.roundId = null;
          } else {
            _item.roundId = _stmt.getText(_columnIndexOfRoundId);
          }
          if (_stmt.isNull(_columnIndexOfWeapon)) {
            _item.weapon = null;
          } else {
            _item.weapon = _stmt.getText(_columnIndexOfWeapon);
          }
          if (_stmt.isNull(_columnIndexOfMurderer)) {
            _item.murderer = null;
          } else {
            _item.murderer = _stmt.getText(_columnIndexOfMurderer);
          }
          if (_stmt.isNull(_columnIndexOfAccomplice)) {
            _item.accomplice = null;
          } else {
            _item.accomplice = _stmt.getText(_columnIndexOfAccomplice);
          }
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _item.difficulty = null;
          } else {
            _item.difficulty = _stmt.getText(_columnIndexOfDifficulty);
          }
          if (_stmt.isNull(_columnIndexOfCards)) {
            _item.cards = null;
          } else {
            _item.cards = _stmt.getText(_columnIndexOfCards);
          }
          if (_stmt.isNull(_columnIndexOfMotive)) {
            _item.motive = null;
          } else {
            _item.motive = _stmt.getText(_columnIndexOfMotive);
          }
          if (_stmt.isNull(_columnIndexOfAccompliceMotive)) {
            _item.accompliceMotive = null;
          } else {
            _item.accompliceMotive = _stmt.getText(_columnIndexOfAccompliceMotive);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPlayedBefore));
          _item.playedBefore = _tmp != 0;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose round_id equals roundId. The result is a list because nothing in this
  // query limits it to one match, and it is empty when nothing matches.
  @Override
  public List<RoundModel> getByRoundId(final String roundId) {
    final String _sql = "SELECT * FROM rounds WHERE round_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null roundId binds NULL and therefore matches no row, not even rows whose round_id is
        // NULL.
        if (roundId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roundId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round_id");
        final int _columnIndexOfWeapon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weapon");
        final int _columnIndexOfMurderer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "murderer");
        final int _columnIndexOfAccomplice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accomplice");
        final int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
        final int _columnIndexOfCards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cards");
        final int _columnIndexOfMotive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motive");
        final int _columnIndexOfAccompliceMotive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accomplice_motive");
        final int _columnIndexOfPlayedBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "played_before");
        final List<RoundModel> _result = new ArrayList<RoundModel>();
        while (_stmt.step()) {
          final RoundModel _item;
          _item = new RoundModel();
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfRoundId)) {
            _item.roundId = null;
          } else {
            _item.roundId = _stmt.getText(_columnIndexOfRoundId);
          }
          if (_stmt.isNull(_columnIndexOfWeapon)) {
            _item.weapon = null;
          } else {
            _item.weapon = _stmt.getText(_columnIndexOfWeapon);
          }
          if (_stmt.isNull(_columnIndexOfMurderer)) {
            _item.murderer = null;
          } else {
            _item.murderer = _stmt.getText(_columnIndexOfMurderer);
          }
          if (_stmt.isNull(_columnIndexOfAccomplice)) {
            _item.accomplice = null;
          } else {
            _item.accomplice = _stmt.getText(_columnIndexOfAccomplice);
          }
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _item.difficulty = null;
          } else {
            _item.difficulty = _stmt.getText(_columnIndexOfDifficulty);
          }
          if (_stmt.isNull(_columnIndexOfCards)) {
            _item.cards = null;
          } else {
            _item.cards = _stmt.getText(_columnIndexOfCards);
          }
          if (_stmt.isNull(_columnIndexOfMotive)) {
            _item.motive = null;
          } else {
            _item.motive = _stmt.getText(_columnIndexOfMotive);
          }
          if (_stmt.isNull(_columnIndexOfAccompliceMotive)) {
            _item.accompliceMotive = null;
          } else {
            _item.accompliceMotive = _stmt.getText(_columnIndexOfAccompliceMotive);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPlayedBefore));
          _item.playedBefore = _tmp != 0;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row whose round_id equals roundId inside a writable transaction; a roundId that
  // matches nothing leaves the table unchanged.
  @Override
  public void delete(final String roundId) {
    final String _sql = "DELETE FROM rounds WHERE round_id = ? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null roundId removes nothing, because equality with NULL is never true.
        if (roundId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roundId);
        }
        // One call to step() runs the DELETE; the statement returns no rows, so nothing is read
        // back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empties the `rounds` table inside a writable transaction.
  @Override
  public void deleteAll() {
    // With no WHERE clause, every row of `rounds` is removed.
    final String _sql = "DELETE FROM rounds";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() executes the statement, which yields no result rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that no type converters are needed: every field here is a String, an int or a boolean,
  // and all of them are bound and read directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
