/*
 * Implements RouteDao against the `routes` table with Room's statement API. The constructor builds
 * one insert adapter and one update adapter that map RouteModel's id, roundId and route onto SQL
 * parameters. Every DAO method runs its work through DBUtil.performBlocking on the shared
 * RoomDatabase. Writes (insertAll, updateRound, delete, deleteAll) pass isReadOnly false and
 * inTransaction true, while getAll and getByRoundId run read-only outside a transaction. Reads
 * turn each result row back into a fresh RouteModel in the same three-column shape the adapters
 * write.
 */
package com.soltador.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.soltador.core.data.RouteModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDao_Impl implements RouteDao {
  // Shared database handle; each DAO method gets its connection from it through performBlocking.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RouteModel> __insertAdapter;

  private final EntityDeleteOrUpdateAdapter<RouteModel> __updateAdapter;

  public RouteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<RouteModel>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL and any other id unchanged, e.g. id 0 inserts NULL
        // into `id` while id 12 inserts 12. OR ABORT makes a constraint conflict end the statement
        // with an error rather than replace or skip the row.
        return "INSERT OR ABORT INTO `routes` (`id`,`round_id`,`route`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RouteModel entity) {
        // Parameter order must match the column list in createQuery: 1 id, 2 round_id, 3 route.
        // Null strings go through bindNull instead of bindText.
        statement.bindLong(1, entity.id);
        if (entity.roundId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.roundId);
        }
        if (entity.route == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.route);
        }
      }
    };
    this.__updateAdapter = new EntityDeleteOrUpdateAdapter<RouteModel>() {
      @Override
      protected String createQuery() {
        // Rows are matched by id, and `id` is also set to that same value, so an entity whose id
        // has no row updates nothing.
        return "UPDATE OR ABORT `routes` SET `id` = ?,`round_id` = ?,`route` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RouteModel entity) {
        statement.bindLong(1, entity.id);
        if (entity.roundId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.roundId);
        }
        if (entity.route == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.route);
        }
        // This fourth parameter feeds the WHERE clause and carries the same id as parameter 1, so
        // the row keeps its key.
        statement.bindLong(4, entity.id);
      }
    };
  }

  @Override
  public void insertAll(final List<RouteModel> routeModels) {
    // performBlocking gets isReadOnly false and inTransaction true, so the whole list is inserted
    // inside one transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      this.__insertAdapter.insert(_connection, routeModels);
      return null;
    });
  }

  @Override
  public void updateRound(final RouteModel... routeModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the update statement once per entity in the varargs array; an empty
      // array changes nothing.
      this.__updateAdapter.handleMultiple(_connection, routeModel);
      return null;
    });
  }

  @Override
  public List<RouteModel> getAll() {
    // Read-only and without a transaction, unlike the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM routes";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved once by name before stepping, and getColumnIndexOrThrow
        // throws if the SELECT * result lacks any of them.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round_id");
        final int _columnIndexOfRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "route");
        final List<RouteModel> _result = new ArrayList<RouteModel>();
        // Each step() that returns true yields one row; a table with no rows gives an empty list
        // rather than null.
        while (_stmt.step()) {
          final RouteModel _item;
          _item = new RouteModel();
          final int _tmpId;
          // The id column is read as a long and narrowed to int for RouteModel.id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.id = _tmpId;
          if (_stmt.isNull(_columnIndexOfRoundId)) {
            _item.roundId = null;
          } else {
            _item.roundId = _stmt.getText(_columnIndexOfRoundId);
          }
          if (_stmt.isNull(_columnIndexOfRoute)) {
            _item.route = null;
          } else {
            _item.route = _stmt.getText(_columnIndexOfRoute);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<RouteModel> getByRoundId(final String roundID) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM routes WHERE round_id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null roundID is bound as NULL, and since `round_id=NULL` is never true in SQL, such a
        // call returns an empty list rather than rows whose round_id is null.
        if (roundID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roundID);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round_id");
        final int _columnIndexOfRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "route");
        final List<RouteModel> _result = new ArrayList<RouteModel>();
        while (_stmt.step()) {
          final RouteModel _item;
          _item = new RouteModel();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.id = _tmpId;
          if (_stmt.isNull(_columnIndexOfRoundId)) {
            _item.roundId = null;
          } else {
            _item.roundId = _stmt.getText(_columnIndexOfRoundId);
          }
          if (_stmt.isNull(_columnIndexOfRoute)) {
            _item.route = null;
          } else {
            _item.route = _stmt.getText(_columnIndexOfRoute);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final String roundId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM routes WHERE round_id=? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (roundId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roundId);
        }
        // A single step() executes the DELETE; as with the lookup, a null roundId matches no rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM routes";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are needed because every mapped field is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
