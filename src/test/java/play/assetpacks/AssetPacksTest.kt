/*
 * Tests asset pack helpers by what they can be seen to do. Split files read back as one stream, a
 * filename filter keeps one prefix's split APKs, and executor providers run tasks on named
 * threads.
 */
package play.assetpacks

import java.io.File
import java.nio.file.Files
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import provider.ProvidedValues

class AssetPacksTest {
    /**
     * Writes each text to base-i.apk in a new temp directory, keeping argument order, so the
     * enumeration yields the splits in that order.
     */
    private fun files(vararg parts: String): List<File> {
        val dir = Files.createTempDirectory("splits").toFile()
        return parts.mapIndexed { i, text -> File(dir, "base-$i.apk").apply { writeText(text) } }
    }

    @Test
    fun splitsReadAsOneStreamAcrossEmptyFiles() {
        val splits = files("abc", "", "defg")
        val bytes = ApkStreamConcatenation(Collections.enumeration(splits)).use { it.readBytes() }
        assertEquals("abcdefg", String(bytes))

        ApkStreamConcatenation(Collections.enumeration(splits)).use { stream ->
            val buffer = ByteArray(10)
            // A read stops at the end of a file rather than filling the buffer. The first call
            // returns only the 3 bytes of "abc", and the next skips the empty file and returns 4
            // for "defg".
            assertEquals(3, stream.read(buffer, 0, 10))
            assertEquals(4, stream.read(buffer, 3, 7))
            assertEquals(-1, stream.read(buffer, 0, 10))
            assertEquals(-1, stream.read())
        }
    }

    @Test
    fun filterPicksTheSplitsOfOnePrefix() {
        val filter = ApkFilenameFilter("base")
        assertTrue(filter.accept(null, "base-master.apk"))
        // Going by these cases, a match needs a dash after the prefix and an exact .apk ending.
        assertFalse(filter.accept(null, "base.apk"))
        assertFalse(filter.accept(null, "feature-master.apk"))
        assertFalse(filter.accept(null, "base-master.apks"))
    }

    @Test
    fun executorsRunOnTheirNamedThreads() {
        // Blocks on get() to learn the name of the thread that ran the task.
        fun threadOf(executor: Any) = (executor as ExecutorService).submit(Callable { Thread.currentThread().name }).get()
        assertEquals("AssetPackBackgroundExecutor", threadOf(AssetPackExecutorProvider().get()))
        assertEquals("UpdateListenerExecutor", threadOf(UpdateListenerExecutorProvider().get()))
        try {
            // Passing null must throw NullPointerException; reaching the next line fails the test.
            ProvidedValues.check<Any>(null)
            throw AssertionError("a null provided value passed")
        } catch (expected: NullPointerException) {
        }
    }
}
