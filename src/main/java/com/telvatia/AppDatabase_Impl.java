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
import p0.c_2;
import p0.f_2;
import q0.g_2;
import q0.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

    private volatile DeletedItemDao _historyDao;

    @Override
    public DeletedItemDao getHistoryDao() {
        // Lazy creation with a double check; the volatile field keeps the DAO to a single
        // instance.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new DeletedItemDao_Impl(this);
                }
                return _historyDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only deleted_item is observed; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "deleted_item");
    }

    @Override
    protected h_2 createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(g_2 db) {
                // This expected schema must match the CREATE TABLE statement in createAllTables.
                // Changing one without the other makes validation fail on every open.
                final HashMap<String, f_2.a_2> _columnsDeletedItem = new HashMap<String, f_2.a_2>(4);
                _columnsDeletedItem.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsDeletedItem.put("label", new f_2.a_2("label", "TEXT", true, 0, null, 1));
                _columnsDeletedItem.put("package_name", new f_2.a_2("package_name", "TEXT", true, 0, null, 1));
                _columnsDeletedItem.put("time_stamp", new f_2.a_2("time_stamp", "INTEGER", true, 0, null, 1));
                final HashSet<f_2.b_2> _foreignKeysDeletedItem = new HashSet<f_2.b_2>(0);
                final HashSet<f_2.d_2> _indicesDeletedItem = new HashSet<f_2.d_2>(0);
                final f_2 _infoDeletedItem = new f_2("deleted_item", _columnsDeletedItem, _foreignKeysDeletedItem, _indicesDeletedItem);
                final f_2 _existingDeletedItem = f_2.a(db, "deleted_item");
                // A mismatch is reported as invalid, and the message carries both the expected and
                // the found schema.
                if (!_infoDeletedItem.equals(_existingDeletedItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "deleted_item(com.telvatia.model.HistoryItem).\n"
                            + " Expected:\n" + _infoDeletedItem + "\n"
                            + " Found:\n" + _existingDeletedItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(g_2 db) {
                db.g("CREATE TABLE IF NOT EXISTS `deleted_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `package_name` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash must equal the first hash passed to the open helper
                // below. Both change together with the schema.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27a15611bfa930217ba82a243c6599ac')");
            }

            @Override
            public void onPostMigrate(g_2 db) {
            }

            @Override
            public void dropAllTables(g_2 db) {
                db.g("DROP TABLE IF EXISTS `deleted_item`");
                // A null list means no callbacks were registered. Otherwise each one is told about
                // the destructive migration after the table is dropped.
                if ((mCallbacks != null)) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(g_2 db) {
                if ((mCallbacks != null)) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(g_2 db) {
                // Set before the tracker and the callbacks run, so that they see the open
                // database.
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
            public void onPreMigrate(g_2 db) {
                c_2.a(db);
            }
        }, "27a15611bfa930217ba82a243c6599ac", "9db6b2f33a240f0f7ffbe47f13c2ce9d");
        // The helper is built for the configured name, with the callback above.
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.context).c(configuration.name).b(_openCallback).a();
        final h_2 _helper = configuration.sqliteOpenHelperFactory.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<o0.b_2> getAutoMigrations(
            Map<Class<? extends o0.a_2>, o0.a_2> autoMigrationSpecs) {
        // There are no auto migrations, so the list is empty.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends o0.a_2>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends o0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends o0.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO's type converters must be registered here, or Room cannot supply them.
        _typeConvertersMap.put(DeletedItemDao.class, DeletedItemDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
