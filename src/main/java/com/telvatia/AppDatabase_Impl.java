/*
 * Concrete Room database for the single table deleted_item, at schema version 1. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, validates, drops and opens that table and forwards
 * lifecycle events to the registered callbacks. createInvalidationTracker watches the same table
 * so observers learn of changes. getHistoryDao lazily builds one DAO bound to this database.
 */
package com.telvatia;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.deleted.DeletedItemDao;
import app.db.deleted.DeletedItemDao_Impl;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

    // Volatile, so the unsynchronized fast path in getHistoryDao sees a fully constructed DAO.
    private volatile DeletedItemDao _historyDao;

    @Override
    public DeletedItemDao getHistoryDao() {
        if (_historyDao != null) {
            return _historyDao;
        } else {
            // Rechecks under the lock so concurrent first calls share one DeletedItemDao_Impl
            // instead of each creating its own.
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new DeletedItemDao_Impl(this);
                }
                return _historyDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room's main-thread check; it passes when the database was built to allow main-thread
        // queries.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // The delete runs inside a transaction; without setTransactionSuccessful, the
        // endTransaction in the finally block would roll it back.
        beginTransaction();
        try {
            _db.execSQL("DELETE FROM `deleted_item`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty and only
        // deleted_item is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "deleted_item");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries the schema version. The two hash strings passed after the delegate
        // let RoomOpenHelper judge whether the schema on disk matches this one.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns: all four are NOT NULL, id alone has primary-key position 1 and
                // the others 0, and none has a default value.
                final HashMap<String, TableInfo.Column> _columnsDeletedItem = new HashMap<String, TableInfo.Column>(4);
                _columnsDeletedItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDeletedItem.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                _columnsDeletedItem.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
                _columnsDeletedItem.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDeletedItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDeletedItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDeletedItem = new TableInfo("deleted_item", _columnsDeletedItem, _foreignKeysDeletedItem, _indicesDeletedItem);
                final TableInfo _existingDeletedItem = TableInfo.read(db, "deleted_item");
                // Any difference in columns, foreign keys or indices from the table read from disk
                // fails validation. The message prints both table descriptions so the mismatch can
                // be seen.
                if (!_infoDeletedItem.equals(_existingDeletedItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "deleted_item(com.telvatia.model.HistoryItem).\n"
                            + " Expected:\n" + _infoDeletedItem + "\n"
                            + " Found:\n" + _existingDeletedItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These column definitions must agree with the expectations in onValidateSchema,
                // or a freshly created database would fail its own check.
                db.execSQL("CREATE TABLE IF NOT EXISTS `deleted_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `package_name` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash in room_master_table so that later opens can compare
                // it with the expected hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27a15611bfa930217ba82a243c6599ac')");
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used for destructive migration: the table is dropped first, then each registered
                // callback is notified in list order.
                db.execSQL("DROP TABLE IF EXISTS `deleted_item`");
                if ((mCallbacks != null)) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if ((mCallbacks != null)) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened database before tracker set-up and callbacks run, since they
                // operate on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if ((mCallbacks != null)) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers from the database before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "27a15611bfa930217ba82a243c6599ac", "9db6b2f33a240f0f7ffbe47f13c2ce9d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(
            Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty; the required-spec set below is
        // likewise empty.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to the converter classes it reports needing, so Room can check that they
        // were supplied.
        _typeConvertersMap.put(DeletedItemDao.class, DeletedItemDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
