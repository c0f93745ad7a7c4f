/*
 * Captures a SQL string and its positional arguments so they can be bound later to a real
 * statement, and recycles instances through a static pool keyed by capacity. obtain takes the
 * smallest pooled instance that fits the argument count or builds a new one. Callers then bind
 * values and hand the query to the database, which calls bindTo; afterwards they call release to
 * return the instance. Every pool access is synchronized on the pool map itself.
 */
package app.db.statements;

import java.util.Arrays;
import java.util.TreeMap;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class RoomSqlQuery implements SupportSQLiteQuery, SupportSQLiteProgram {

    /**
     * One entry per capacity: releasing another instance of the same capacity replaces the pooled
     * one.
     */
    static final TreeMap<Integer, RoomSqlQuery> queryPool = new TreeMap<>();
    private static final int DESIRED_POOL_SIZE = 10;
    private static final int POOL_LIMIT = 15;
    final int capacity;
    private volatile String sql;
    int argCount;
    // Binding type per argument: 1 null, 2 long, 3 double, 4 string, 5 blob.
    private final int[] argTypes;
    final long[] longArgs;
    final double[] doubleArgs;
    final String[] stringArgs;
    final byte[][] blobArgs;

    private RoomSqlQuery(int capacity) {
        super();
        this.capacity = capacity;

        // Sized capacity + 1 because argument indices start at 1; slot 0 is unused.
        argTypes = new int[capacity + 1];
        longArgs = new long[capacity + 1];
        doubleArgs = new double[capacity + 1];
        stringArgs = new String[capacity + 1];
        blobArgs = new byte[capacity + 1][];
    }

    private static void trimPool() {

        if (queryPool.size() > POOL_LIMIT) {

            // Example: with 16 entries, 6 are removed, leaving 10; the descending walk drops the
            // largest capacities first.
            var toBeRemoved = queryPool.size() - DESIRED_POOL_SIZE;

            final var iterator = queryPool.descendingKeySet().iterator();

            while (toBeRemoved-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    public static RoomSqlQuery obtain(String query, int argumentCount) {

        synchronized (queryPool) {

            // Picks the smallest capacity >= argumentCount, so asking for 3 with capacities 2, 5
            // and 8 pooled takes the instance of capacity 5.
            final var entry = queryPool.ceilingEntry(argumentCount);

            if (entry != null) {
                queryPool.remove(entry.getKey());

                final var value = entry.getValue();
                value.init(query, argumentCount);

                return value;
            }
        }

        final var value = new RoomSqlQuery(argumentCount);
        value.init(query, argumentCount);
        return value;
    }

    public void release() {
        synchronized (queryPool) {
            // Keyed by capacity, not argCount, so this instance can later serve any request up to
            // that size.
            queryPool.put(capacity, this);
            trimPool();
        }
    }

    @Override
    public void close() {}

    @Override
    public void bindTo(SupportSQLiteProgram statement) {

        // Only indices 1..argCount are bound, so slots beyond it in a larger reused instance are
        // skipped; a slot never bound (type code 0) binds nothing.
        for (var i = 1; i <= argCount; ++i) {
            switch (argTypes[i]) {
                case 5:
                    statement.bindBlob(i, blobArgs[i]);
                    break;
                case 3:
                    statement.bindDouble(i, doubleArgs[i]);
                    break;
                case 2:
                    statement.bindLong(i, longArgs[i]);
                    break;
                case 1:
                    statement.bindNull(i);
                    break;
                case 4:
                    statement.bindString(i, stringArgs[i]);
                    break;
            }
        }
    }

    @Override
    public void bindString(int index, String value) {
        argTypes[index] = 4;
        stringArgs[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        argTypes[index] = 2;
        longArgs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        argTypes[index] = 5;
        blobArgs[index] = value;
    }

    @Override
    public void bindNull(int index) {
        argTypes[index] = 1;
    }

    @Override
    public void bindDouble(int index, double value) {
        argTypes[index] = 3;
        doubleArgs[index] = value;
    }

    @Override
    public void clearBindings() {
        // Marks every slot as null; long and double values are left in place but are not bound
        // while their type is null.
        Arrays.fill(argTypes, 1);
        Arrays.fill(stringArgs, null);
        Arrays.fill(blobArgs, null);
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public String getSql() {
        return sql;
    }

    void init(String sql, int argumentCount) {
        this.sql = sql;
        argCount = argumentCount;
    }
}
