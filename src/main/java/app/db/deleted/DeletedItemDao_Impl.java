package app.db.deleted;

import android.database.Cursor;

import androidx.room.f0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.StorageInfo;

import app.db.statements.f_2;
import app.db.statements.g_2;
import app.db.statements.l_2;
import app.db.statements.m_2;

import p0.b_2;
import p0.c_2;

import q0.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeletedItemDao_Impl implements DeletedItemDao {
  private final f0_2 database;

  private final g_2<StorageInfo> insertionAdapter;

  private final f_2<StorageInfo> deletionAdapter;

  private final m_2 deleteAllStatement;

  public DeletedItemDao_Impl(f0_2 database) {
    this.database = database;
    this.insertionAdapter = new g_2<StorageInfo>(database) {
      @Override
      public String d() {
        // An id of 0 is bound as NULL through nullif. OR REPLACE overwrites a row that clashes on
        // a unique key instead of failing.
        return "INSERT OR REPLACE INTO `deleted_item` (`id`,`label`,`package_name`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void g(k_2 statement, StorageInfo value) {
        // Parameter positions 1 to 4 must follow the column order in the INSERT text above.
        statement.i(1, value.getId());
        // A null label or package name is bound as SQL NULL, not as a string.
        if (value.getLabel() == null) {
          statement.p(2);
        } else {
          statement.h(2, value.getLabel());
        }
        if (value.getPackageName() == null) {
          statement.p(3);
        } else {
          statement.h(3, value.getPackageName());
        }
        statement.i(4, value.getTimeStamp());
      }
    };
    this.deletionAdapter = new f_2<StorageInfo>(database) {
      @Override
      public String d() {
        // Only the id is matched, so the other fields of the passed item play no part.
        return "DELETE FROM `deleted_item` WHERE `id` = ?";
      }

      @Override
      public void g(k_2 statement, StorageInfo value) {
        statement.i(1, value.getId());
      }
    };
    this.deleteAllStatement = new m_2(database) {
      @Override
      public String d() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM deleted_item";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(StorageInfo deletedItem) {
    database.d();
    database.e();
    try {
      insertionAdapter.h(deletedItem);
      database.A();
    } finally {
      database.i();
    }
  }

  @Override
  public List<StorageInfo> getAll() {
    // There is no ORDER BY, so row order is whatever SQLite returns. An empty table gives an empty
    // list.
    final String _sql = "SELECT * from deleted_item";
    final l_2 _statement = l_2.y(_sql, 0);
    database.d();
    final Cursor _cursor = c_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfLabel = b_2.e(_cursor, "label");
      final int _cursorIndexOfPackageName = b_2.e(_cursor, "package_name");
      final int _cursorIndexOfTimeStamp = b_2.e(_cursor, "time_stamp");
      final List<StorageInfo> _result = new ArrayList<StorageInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StorageInfo _item;
        _item = new StorageInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLabel;
        // The text columns may hold NULL and are checked first, so the field stays null.
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _item.setPackageName(_tmpPackageName);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.B();
    }
  }

  @Override
  public void deleteAll() {
    database.d();
    final k_2 _stmt = deleteAllStatement.a();
    database.e();
    try {
      _stmt.l();
      database.A();
    } finally {
      database.i();
      deleteAllStatement.f(_stmt);
    }
  }

  @Override
  public void delete(StorageInfo deletedItem) {
    database.d();
    database.e();
    try {
      deletionAdapter.h(deletedItem);
      database.A();
    } finally {
      database.i();
    }
  }
}
