/*
 * Robolectric tests of the app database on a freshly reset app. They cover the history dao's
 * insert, list, delete and clear, the pool that reuses Room queries, and a statement shared
 * between callers.
 */
package app.db

import app.db.statements.RoomSqlQuery
import app.db.statements.SharedSqlStatement
import app.model.StorageInfo
import com.telvatia.AppManager
import com.telvatia.DeviceApps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryDatabaseTest {
    private val database get() = (RuntimeEnvironment.getApplication() as AppManager).database

    @Before
    fun reset() = DeviceApps.resetApp()

    private fun item(label: String, time: Long) = StorageInfo().apply { this.label = label; packageName = "org.example.$label"; timeStamp = time }

    @Test
    fun daoInsertsListsDeletesAndClears() {
        val dao = database.historyDao
        dao.insert(item("notes", 10))
        dao.insert(item("chess", 20))
        val rows = dao.all
        // Ids start at 1 and follow insertion order.
        assertEquals(listOf(1 to "notes", 2 to "chess"), rows.map { it.id to it.label })
        assertEquals(listOf("org.example.notes" to 10L, "org.example.chess" to 20L), rows.map { it.packageName to it.timeStamp })

        dao.delete(rows[0])
        assertEquals(listOf("chess"), dao.all.map { it.label })
        dao.deleteAll()
        assertEquals(emptyList<StorageInfo>(), dao.all)
    }

    @Test
    fun queryPoolReusesQueriesAndTrimsTheLargest() {
        // The static pool is reached by reflection and emptied, so earlier tests don't affect it.
        val pool = RoomSqlQuery::class.java.getDeclaredField("queryPool").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        pool.clear()
        val first = RoomSqlQuery.obtain("SELECT ?, ?, ?", 3)
        first.release()
        val reused = RoomSqlQuery.obtain("SELECT ?", 1)
        // A released query with room for 3 arguments is handed back for a request of 1, reset to
        // the new SQL and argument count.
        assertSame(first, reused)
        assertEquals("SELECT ?" to 1, reused.sql to reused.argCount)
        reused.release()

        pool.clear()
        (1..16).map { RoomSqlQuery.obtain("", it) }.forEach { it.release() }
        // After queries sized 1 to 16 are released, the pool keeps only the 10 smallest, keyed by
        // argument count.
        assertEquals((1..10).toList(), pool.keys.toList())
    }

    @Test
    fun sharedStatementGoesToOneCallerAtATime() {
        val statement = object : SharedSqlStatement(database) {
            override fun createQuery() = "DELETE FROM deleted_item"
        }
        val held = statement.acquire()
        // A second acquire while the first statement is held gets a different statement.
        val other = statement.acquire()
        assertNotSame(held, other)
        statement.release(other)
        statement.release(held)
        // Once released, the held statement is the one handed out again.
        assertSame(held, statement.acquire())
    }
}
