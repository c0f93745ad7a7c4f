/*
 * Inserts one entity per call on a statement from SharedSqlStatement and returns the row id from
 * executeInsert; the statement is released in finally even when binding or execution throws.
 */
package app.db.statements;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertAdapter<T> extends SharedSqlStatement {

    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    public final long insertAndReturnId(T entity) {

        final var statement = acquire();

        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);
}
