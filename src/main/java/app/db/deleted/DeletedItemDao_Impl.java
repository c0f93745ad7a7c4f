/*
 * Carries out the deleted-item operations against the deleted_item table of a Room database. The
 * constructor builds three reusable statements once: an insert-or-replace, a delete by id and a
 * delete of every row. Each write method runs one of these statements inside its own transaction.
 * getAll issues a plain SELECT and copies each cursor row into a new StorageInfo. All four DAO
 * methods first check that they are not on the main thread. getAll and deleteAll give back the
 * cursor, pooled query or shared statement they took in a finally block, so a failed call leaves
 * nothing held.
 */
package app.db.deleted;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.StorageInfo;

import app.db.statements.DeleteOrUpdateAdapter;
import app.db.statements.InsertAdapter;
import app.db.statements.RoomSqlQuery;
import app.db.statements.SharedSqlStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeletedItemDao_Impl implements DeletedItemDao {
  // Database shared by all three statements; it also supplies the transactions and the thread
  // check that each method uses.
  private final RoomDatabase database;

  private final InsertAdapter<StorageInfo> insertionAdapter;

  private final DeleteOrUpdateAdapter<StorageInfo> deletionAdapter;

  private final SharedSqlStatement deleteAllStatement;

  public DeletedItemDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new InsertAdapter<StorageInfo>(database) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL instead of 0, so such an item is stored without an
        // explicit id and the database picks one where the column allows it. OR REPLACE makes a
        // row whose key clashes with an existing one overwrite it; for example, inserting id 5
        // twice leaves one row holding the second set of values.
        return "INSERT OR REPLACE INTO `deleted_item` (`id`,`label`,`package_name`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StorageInfo value) {
        // Parameter positions 1 to 4 follow the column list in the query: id, label, package_name,
        // time_stamp.
        statement.bindLong(1, value.getId());
        // A null label or package name is bound as SQL NULL rather than being passed to
        // bindString.
        if (value.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLabel());
        }
        if (value.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPackageName());
        }
        statement.bindLong(4, value.getTimeStamp());
      }
    };
    this.deletionAdapter = new DeleteOrUpdateAdapter<StorageInfo>(database) {
      @Override
      public String createQuery() {
        // Only the id picks the row. The item's label, package name and time stamp are ignored,
        // and an id with no matching row deletes nothing.
        return "DELETE FROM `deleted_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StorageInfo value) {
        statement.bindLong(1, value.getId());
      }
    };
    // Statement that clears the whole table; deleteAll acquires and releases it on each call so
    // that one compiled statement is reused.
    this.deleteAllStatement = new SharedSqlStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deleted_item";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column is read and written as an int, a long or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(StorageInfo deletedItem) {
    // The thread check comes before the transaction, so a main-thread call fails without opening
    // one.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The id returned here is discarded, because insert returns nothing.
      insertionAdapter.insertAndReturnId(deletedItem);
      // Success is marked only after the insert returns; if it throws, endTransaction rolls the
      // write back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<StorageInfo> getAll() {
    final String _sql = "SELECT * from deleted_item";
    // Query with zero bind arguments, taken from a pool and handed back by release in the finally
    // block.
    final RoomSqlQuery _statement = RoomSqlQuery.obtain(_sql, 0);
    database.assertNotMainThread();
    // The query has no ORDER BY, so the list follows whatever order the database returns the rows
    // in.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      // Capacity is sized to the row count, and an empty table yields an empty list, never null.
      final List<StorageInfo> _result = new ArrayList<StorageInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StorageInfo _item;
        _item = new StorageInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLabel;
        // Label and package name keep SQL NULL as null on the item, mirroring how insert binds
        // them.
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
      // Closing the cursor and releasing the pooled query both run whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotMainThread();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is held for the whole delete and handed back even on failure.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Deletes every row with one statement; the count of removed rows is not used.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void delete(StorageInfo deletedItem) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // handle binds the item's id and runs the delete-by-id statement.
      deletionAdapter.handle(deletedItem);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
