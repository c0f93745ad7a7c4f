/*
 * Runs one update or delete per entity on a statement from SharedSqlStatement; subclasses bind the
 * entity's values, and the statement is released even when execution throws.
 */
package app.db.statements;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class DeleteOrUpdateAdapter<T> extends SharedSqlStatement {

    public DeleteOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public final void handle(T entity) {

        final var statement = acquire();

        try {
            bind(statement, entity);
            statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);
}
