/*
 * Checks small shared pieces one at a time: parcel round trips of an app item and a saved-state
 * holder, array copying from a collection whose reported size is wrong, theme attribute look-ups
 * with defaults, a byte-array resource, cancelling the job of a coroutine context, date
 * formatting, the history comparators, and the mapping of stored values to enum constants. The
 * tests share no state. The one that changes the default time zone puts it back before it ends.
 */
package app.util

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Parcel
import androidx.customview.view.AbsSavedState
import app.coroutines.Job
import app.coroutines.JobKt
import app.history.ui.DateComparator
import app.history.ui.DateFormatter
import app.history.ui.NameComparator
import app.model.AppItem
import app.model.AppStatus
import app.model.SortOrder
import app.model.SortType
import app.model.StorageInfo
import app.nextbytes.appsmanager.R
import app.resources.ResourceUtils
import app.state.ExtendableSavedState
import bytes.ByteArrayResource
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedCodeTest {

    @Test
    fun appItemTravelsThroughAParcel() {
        // FLAG_SYSTEM is set so that the copy's isSystemApp can be checked as true after the round
        // trip.
        val info = ApplicationInfo().apply { packageName = "org.example.notes"; flags = ApplicationInfo.FLAG_SYSTEM }
        val item = AppItem(info, "Notes", "org.example.notes", 0L, 0L, 0L, 0, 0, 0, 0L, 0L, 2040, null).apply {
            size = 4096; targetSdk = 34; whenInstalled = 10; lastUpdated = 20
        }
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at its end; rewinding to 0 lets createFromParcel
        // read from the first written field.
        parcel.setDataPosition(0)
        val copy = AppItem.CREATOR.createFromParcel(parcel)

        // All fields are compared as one list so that a failure shows every value of the copy
        // together.
        assertEquals(listOf("Notes", "org.example.notes", 4096L, 34, 10L, 20L, true),
            listOf(copy.label.toString(), copy.packageName, copy.size, copy.targetSdk, copy.whenInstalled, copy.lastUpdated, copy.isSystemApp))
    }

    /**
     * A collection whose size property disagrees with what its iterator yields, to see whether
     * toArray follows the count or the elements.
     */
    private class Reporting(val reported: Int, val items: List<String>) : AbstractCollection<String>() {
        override val size get() = reported
        override fun iterator() = items.iterator()
    }

    @Test
    fun toArrayCopiesWhenTheReportedSizeIsOff() {
        // A reported size of 2 with three elements still yields all three, and a reported size of
        // 4 with two elements yields exactly two, so the result length follows the iterator.
        assertArrayEquals(arrayOf("a", "b", "c"), Reporting(2, listOf("a", "b", "c")).toArray())
        assertArrayEquals(arrayOf("a", "b"), Reporting(4, listOf("a", "b")).toArray())
        val target = arrayOfNulls<String>(4)
        // A target array that is large enough is filled in place and returned itself, with its
        // unused slots left null.
        assertSame(target, Reporting(2, listOf("a", "b")).toArray(target))
        assertArrayEquals(arrayOf("a", "b", null, null), target)
        // An empty collection reporting 0 gives an empty array.
        assertEquals(0, Reporting(0, emptyList()).toArray().size)
    }

    @Test
    fun savedStateKeepsItsBundlesThroughAParcel() {
        val state = ExtendableSavedState(AbsSavedState.EMPTY_STATE)
        // states maps keys to Bundles; the round trip must keep both the key and the Bundle's
        // contents.
        state.states.put("list", Bundle().apply { putInt("scroll", 7) })
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = ExtendableSavedState.CREATOR.createFromParcel(parcel)

        assertEquals(7, copy.states.get("list")!!.getInt("scroll"))
    }

    @Test
    fun resourceLookUpsReadTheThemesValuesAndFallBackWhenUnset() {
        val context = RuntimeEnvironment.getApplication()
        // The theme is set before obtainStyledAttributes so the four attributes resolve from it;
        // each index passed below is that attribute's place in this array.
        context.setTheme(R.style.AppTheme)
        val values = context.obtainStyledAttributes(intArrayOf(
            android.R.attr.textColorPrimary, android.R.attr.listPreferredItemHeight, android.R.attr.windowBackground, android.R.attr.fontFamily))
        assertEquals(values.getColorStateList(0)!!.defaultColor, ResourceUtils.getColorStateList(context, values, 0).defaultColor)
        assertEquals(values.getDimensionPixelSize(1, 0), ResourceUtils.getDimensionPixelSize(context, values, 1, -1))
        // Index 3 is fontFamily, which yields no dimension here, so the supplied default -1 comes
        // back.
        assertEquals(-1, ResourceUtils.getDimensionPixelSize(context, values, 3, -1))
        assertNotNull(ResourceUtils.getDrawable(context, values, 2))
        // The same index is expected to give no font resource.
        assertNull(ResourceUtils.getFontResource(context, values, 3))
        // A TypedArray is to be recycled once read.
        values.recycle()
    }

    @Test
    fun byteArrayResourceHandsOutItsBytes() {
        val bytes = byteArrayOf(1, 2, 3)
        val resource = ByteArrayResource(bytes)
        // assertSame checks that get returns the very array passed in, not a copy; size is that
        // array's length, 3.
        assertSame(bytes, resource.get())
        assertEquals(3, resource.size)
        assertEquals(ByteArray::class.java, resource.resourceClass)
    }

    /**
     * Registered under Job.KEY so that a context built from it yields it as its job; cancel only
     * records the cause it receives.
     */
    private class RecordingJob : AbstractCoroutineContextElement(Job.KEY), Job {
        var cause: CancellationException? = null
        override fun cancel(cancellationException: CancellationException?) {
            cause = cancellationException
        }
    }

    @Test
    fun cancelReachesTheJobOfAContextAndSkipsOneWithout() {
        val job = RecordingJob()
        val cause = CancellationException("stop")
        // The job element itself serves as the context, so cancel has to find the job in it and
        // pass on the same exception object.
        JobKt.cancel(job, cause)
        assertSame(cause, job.cause)
        // An empty context holds no job; this call only has to return without throwing.
        JobKt.cancel(EmptyCoroutineContext, cause)
    }

    @Test
    fun historyDatesAndComparators() {
        val zone = TimeZone.getDefault()
        // Switching to UTC makes epoch 0 format as midnight on 1 January 1970. The finally block
        // restores the previous zone so that later tests in the same JVM are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("Jan 1, 1970 12:00 AM", DateFormatter.formatDate(0, "MMM d, yyyy h:mm a"))
        } finally {
            TimeZone.setDefault(zone)
        }
        val old = StorageInfo().apply { label = "Weather"; timeStamp = 1 }
        val new = StorageInfo().apply { label = "Chess"; timeStamp = 2 }
        // The name comparator puts Chess before Weather alphabetically, and the date comparator
        // puts timestamp 2 before 1, newest first; here both give the same list.
        assertEquals(listOf(new, old), listOf(old, new).sortedWith(NameComparator<Any>()))
        assertEquals(listOf(new, old), listOf(old, new).sortedWith(DateComparator<Any>()))
    }

    @Test
    fun storedValuesMapBackToTheirConstants() {
        // Stored value 2 maps to SYSTEM and the unknown 9 falls back to NONE; likewise the unknown
        // sort name "colour" gives NAME, and order value 0 gives ASCENDING.
        assertEquals(AppStatus.SYSTEM, with(AppStatus.Companion) { fromValue(2) })
        assertEquals(AppStatus.NONE, with(AppStatus.Companion) { fromValue(9) })
        assertEquals(SortType.SIZE, with(SortType.Companion) { fromValue("size") })
        assertEquals(SortType.NAME, with(SortType.Companion) { fromValue("colour") })
        assertEquals(SortOrder.DESCENDING, with(SortOrder.Companion) { fromValue(2) })
        assertEquals(SortOrder.ASCENDING, with(SortOrder.Companion) { fromValue(0) })
    }
}
