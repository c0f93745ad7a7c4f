/*
 * Hands out compiled statements for a query supplied by subclasses, keeping one cached statement
 * that only one caller at a time can claim. acquire claims the cache through an atomic flag, or
 * compiles a fresh statement when the flag is already taken. release clears the flag only when it
 * is given the cached statement. acquire must run off the main thread.
 */
package app.db.statements;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqlStatement {

    private final AtomicBoolean inUse;
    private final RoomDatabase database;
    private volatile SupportSQLiteStatement cachedStatement;

    public SharedSqlStatement(RoomDatabase database) {
        inUse = new AtomicBoolean(false);
        this.database = database;
    }

    public SupportSQLiteStatement acquire() {

        assertNotMainThread();

        // Only the caller that claims the free slot gets the cached statement; others get a fresh one.
        final var cache = inUse.compareAndSet(false, true);

        return getStatement(cache);
    }

    public void release(SupportSQLiteStatement statement) {
        // A freshly compiled statement never equals the cached one, so releasing it leaves the
        // flag untouched.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }

    private SupportSQLiteStatement getStatement(boolean cache) {

        if (!cache) {
            return createNewStatement();
        }

        if (cachedStatement == null) {
            cachedStatement = createNewStatement();
        }

        return cachedStatement;
    }

    private SupportSQLiteStatement createNewStatement() {
        final var query = createQuery();
        return database.compileStatement(query);
    }

    protected void assertNotMainThread() {
        database.assertNotMainThread();
    }

    protected abstract String createQuery();
}
