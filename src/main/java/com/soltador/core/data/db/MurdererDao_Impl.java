/*
 * Implements MurdererDao against a RoomDatabase in the same way CardDao_Impl serves cards. The
 * insert adapter is built once in the constructor and reused for each insertAll; getAll and
 * deleteAll prepare their SQL on each call. All work runs through DBUtil.performBlocking, writes
 * in a transaction and reads read-only, with every statement closed in a finally block.
 */
package com.soltador.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.soltador.core.data.MurdererModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MurdererDao_Impl implements MurdererDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MurdererModel> __insertAdapterOfMurdererModel;

  public MurdererDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMurdererModel = new EntityInsertAdapter<MurdererModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL through nullif, letting SQLite pick the row id; a nonzero id is
        // kept, and a duplicate one aborts the insert.
        return "INSERT OR ABORT INTO `murderers` (`id`,`slug`,`motive`,`accomplice`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MurdererModel entity) {
        statement.bindLong(1, entity.id);
        // Each of the three text columns is checked so a null field becomes SQL NULL rather than
        // being passed to bindText.
        if (entity.slug == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.slug);
        }
        if (entity.motive == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.motive);
        }
        if (entity.accomplice == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.accomplice);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<MurdererModel> murderers) {
    // Read-only false and in-transaction true make the list insert one transaction, so a failing
    // row does not leave the batch half applied.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMurdererModel.insert(_connection, murderers);
      return null;
    });
  }

  @Override
  public List<MurdererModel> getAll() {
    final String _sql = "SELECT * FROM murderers";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved by name once per query; getColumnIndexOrThrow throws if the
        // table lacks one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfMotive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motive");
        final int _columnIndexOfAccomplice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accomplice");
        final List<MurdererModel> _result = new ArrayList<MurdererModel>();
        // step returns false after the last row, so an empty table yields an empty list, not null.
        while (_stmt.step()) {
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpMotive;
          if (_stmt.isNull(_columnIndexOfMotive)) {
            _tmpMotive = null;
          } else {
            _tmpMotive = _stmt.getText(_columnIndexOfMotive);
          }
          final String _tmpAccomplice;
          if (_stmt.isNull(_columnIndexOfAccomplice)) {
            _tmpAccomplice = null;
          } else {
            _tmpAccomplice = _stmt.getText(_columnIndexOfAccomplice);
          }
          // The model is built from its three text fields, and id, which the constructor does not
          // take, is set afterwards from the narrowed long.
          final MurdererModel _item = new MurdererModel(_tmpSlug,_tmpMotive,_tmpAccomplice);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.id = _tmpId;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM murderers";
    // A single step runs the DELETE, removing every row; the statement returns no rows to read.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
