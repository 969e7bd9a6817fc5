/*
 * Implements CardDao against a RoomDatabase. One insert adapter, built in the constructor, binds
 * each CardModel field to its column; the read and delete methods prepare SQL per call. Every
 * method goes through DBUtil.performBlocking, with writes inside a transaction and reads
 * read-only, and each prepared statement is closed in a finally block even when stepping throws.
 */
package com.soltador.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.soltador.core.data.CardModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDao_Impl implements CardDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CardModel> __insertAdapterOfCardModel;

  public CardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCardModel = new EntityInsertAdapter<CardModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new row id; any other id, e.g. 7,
        // is inserted as given, and a clash aborts the insert with a constraint error.
        return "INSERT OR ABORT INTO `cards` (`id`,`card_number`,`points`,`ref`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CardModel entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.cardNumber);
        statement.bindLong(3, entity.points);
        // ref is the only nullable column here, so it alone gets a null check; the ints bind
        // directly.
        if (entity.ref == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.ref);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<CardModel> cards) {
    // Arguments are read-only false, in-transaction true, so the whole list is inserted within one
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCardModel.insert(_connection, cards);
      return null;
    });
  }

  @Override
  public List<CardModel> getAll() {
    final String _sql = "SELECT * FROM cards";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop, and a missing column throws
        // instead of reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "card_number");
        final int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final List<CardModel> _result = new ArrayList<CardModel>();
        while (_stmt.step()) {
          final int _tmpCardNumber;
          _tmpCardNumber = (int) (_stmt.getLong(_columnIndexOfCardNumber));
          final int _tmpPoints;
          _tmpPoints = (int) (_stmt.getLong(_columnIndexOfPoints));
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          // The constructor has no id parameter, so id is read separately and assigned afterwards;
          // the long is narrowed to int.
          final CardModel _item = new CardModel(_tmpCardNumber,_tmpPoints,_tmpRef);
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
    final String _sql = "DELETE FROM cards";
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
