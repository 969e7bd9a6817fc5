/*
 * Implements WeaponDao for the `weapons` table with Room's statement API. The constructor prepares
 * one insert adapter that binds a WeaponModel's id and slug. insertAll feeds a list through that
 * adapter inside a write transaction, getAll maps each row back into a WeaponModel, and deleteAll
 * empties the table. All three run through DBUtil.performBlocking on the shared RoomDatabase.
 */
package com.soltador.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.soltador.core.data.WeaponModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeaponDao_Impl implements WeaponDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<WeaponModel> __insertAdapter;

  public WeaponDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<WeaponModel>() {
      @Override
      protected String createQuery() {
        // nullif inserts an id of 0 as NULL and any other id as given, e.g. 0 becomes NULL while 5
        // stays 5. A constraint conflict aborts the insert with an error.
        return "INSERT OR ABORT INTO `weapons` (`id`,`slug`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WeaponModel entity) {
        // Parameter 1 is the id and parameter 2 the slug, matching the column order in
        // createQuery.
        statement.bindLong(1, entity.id);
        if (entity.slug == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.slug);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<WeaponModel> models) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All models are inserted in the single write transaction that performBlocking opens.
      this.__insertAdapter.insert(_connection, models);
      return null;
    });
  }

  @Override
  public List<WeaponModel> getAll() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM weapons";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final List<WeaponModel> _result = new ArrayList<WeaponModel>();
        while (_stmt.step()) {
          final WeaponModel _item;
          // slug is read first because WeaponModel takes it in its constructor. The id is assigned
          // to the built object afterwards, narrowed from the stored long to int.
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          _item = new WeaponModel(_tmpSlug);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.id = _tmpId;
          _result.add(_item);
        }
        // An empty table yields an empty list, not null.
        return _result;
      } finally {
        // Closing in finally releases the statement even when mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM weapons";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
