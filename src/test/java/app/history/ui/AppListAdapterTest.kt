/*
 * Drives the list adapter inside a real RecyclerView under Robolectric and checks which rows it
 * binds after filtering, sorting, selecting, removing and searching. Each test starts from
 * attach(), which resets process-wide singletons, hosts the list in a fresh activity and submits
 * the same five apps with no filter. Assertions read the bound row names through shown(), which
 * first flushes the main looper so that pending adapter updates are laid out. The five apps differ
 * in flags, size, install and update times and target SDK, so each filter and sort gives an order
 * that can be checked.
 */
package app.history.ui

import android.content.pm.ApplicationInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.AppItem
import app.model.AppStatus
import app.model.SortOrder
import app.model.SortSpec
import app.model.SortType
import app.nextbytes.appsmanager.R
import app.settings.Settings
import com.telvatia.DeviceApps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppListAdapterTest {
    private lateinit var list: RecyclerView
    private lateinit var adapter: AppListAdapter

    /**
     * Builds an item whose ApplicationInfo carries the given flags. Size, install time, update
     * time and target SDK are set after construction; these are the values the sort expectations
     * below are built from.
     */
    private fun app(label: String, flags: Int, size: Long, installed: Long, updated: Long, sdk: Int) =
        AppItem(ApplicationInfo().apply { packageName = "org.example.$label"; this.flags = flags }, label, "org.example.$label",
            0L, 0L, 0L, 0, 0, 0, 0L, 0L, 2040, null).apply { this.size = size; whenInstalled = installed; lastUpdated = updated; targetSdk = sdk }

    /**
     * Only Notes, Camera and Chess carry FLAG_INSTALLED, and Probe and Radio each hold one other
     * flag, so the INSTALLED filter keeps three apps while TEST_ONLY and STOPPED keep one each.
     */
    private val items = listOf(
        app("Notes", ApplicationInfo.FLAG_INSTALLED, 30, 3, 9, 34),
        app("Camera", ApplicationInfo.FLAG_INSTALLED or ApplicationInfo.FLAG_SYSTEM, 50, 1, 1, 35),
        app("Chess", ApplicationInfo.FLAG_INSTALLED or ApplicationInfo.FLAG_DEBUGGABLE, 20, 5, 6, 31),
        app("Probe", ApplicationInfo.FLAG_TEST_ONLY, 0, 4, 4, 33),
        app("Radio", ApplicationInfo.FLAG_STOPPED, 40, 2, 8, 30)
    )

    @Before
    fun attach() {
        // resetApp runs before the activity exists so that the Settings instance handed to the
        // adapter belongs to this test's application and not to an earlier test's.
        DeviceApps.resetApp()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        adapter = AppListAdapter(activity.packageManager, with(Settings.Companion) { getInstance(activity) })
        list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        // The list has to be in the content view to be measured and laid out; a list that is not
        // attached has no child rows to read.
        activity.setContentView(list)
        adapter.submitItems(items, AppStatus.NONE)
    }

    /**
     * Only rows attached as children are read, so the tall screen qualifier matters: all five rows
     * must fit on screen to be counted.
     */
    private fun shown(): List<String> {
        // The condition holds at once, so this only runs the trailing idle that flushes posted
        // updates and layout.
        DeviceApps.runUntil { true }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_name).text.toString() }
    }

    @Test
    fun eachFilterKeepsTheAppsWithItsFlag() {
        // With no filter the expected order is ascending by name.
        val expected = mapOf(
            AppStatus.NONE to listOf("Camera", "Chess", "Notes", "Probe", "Radio"),
            AppStatus.INSTALLED to listOf("Camera", "Chess", "Notes"),
            AppStatus.SYSTEM to listOf("Camera"),
            AppStatus.DEBUGGABLE to listOf("Chess"),
            AppStatus.TEST_ONLY to listOf("Probe"),
            AppStatus.STOPPED to listOf("Radio")
        )
        for ((status, names) in expected) {
            adapter.setFilterType(status)
            assertEquals(status.name, names, shown())
        }
        // After the loop the STOPPED filter is still active, so child 0 is Radio, whose row is
        // expected to show no status icon.
        assertNull(list.getChildAt(0).findViewById<ImageView>(R.id.image_status).drawable)
    }

    @Test
    fun eachSortOrdersByItsFieldBothWays() {
        // Each order follows the values set in items. For SIZE ascending, the sizes 0, 20, 30, 40
        // and 50 give Probe, Chess, Notes, Radio, Camera; for TARGET_SDK ascending, 30, 31, 33, 34
        // and 35 give Radio, Chess, Probe, Notes, Camera. The last spec puts name order back.
        val expected = listOf(
            SortSpec(SortType.NAME, SortOrder.DESCENDING) to listOf("Radio", "Probe", "Notes", "Chess", "Camera"),
            SortSpec(SortType.SIZE, SortOrder.ASCENDING) to listOf("Probe", "Chess", "Notes", "Radio", "Camera"),
            SortSpec(SortType.SIZE, SortOrder.DESCENDING) to listOf("Camera", "Radio", "Notes", "Chess", "Probe"),
            SortSpec(SortType.INSTALL_DATE, SortOrder.ASCENDING) to listOf("Camera", "Radio", "Notes", "Probe", "Chess"),
            SortSpec(SortType.INSTALL_DATE, SortOrder.DESCENDING) to listOf("Chess", "Probe", "Notes", "Radio", "Camera"),
            SortSpec(SortType.UPDATED_DATE, SortOrder.ASCENDING) to listOf("Camera", "Probe", "Chess", "Radio", "Notes"),
            SortSpec(SortType.UPDATED_DATE, SortOrder.DESCENDING) to listOf("Notes", "Radio", "Chess", "Probe", "Camera"),
            SortSpec(SortType.TARGET_SDK, SortOrder.ASCENDING) to listOf("Radio", "Chess", "Probe", "Notes", "Camera"),
            SortSpec(SortType.TARGET_SDK, SortOrder.DESCENDING) to listOf("Camera", "Notes", "Probe", "Chess", "Radio"),
            SortSpec(SortType.NAME, SortOrder.ASCENDING) to listOf("Camera", "Chess", "Notes", "Probe", "Radio")
        )
        for ((spec, names) in expected) {
            adapter.setSort(spec)
            // The test rebinds every row itself before reading, so only the resulting order is
            // under test.
            adapter.notifyDataSetChanged()
            assertEquals("${spec.sortType} ${spec.sortOrder}", names, shown())
        }
    }

    @Test
    fun selectionFollowsItsAppsWhenAnEarlierOneIsRemoved() {
        shown()
        // In name order, positions 1, 3 and 4 are Chess, Probe and Radio; a long click on each
        // selects it.
        for (position in listOf(1, 3, 4)) list.getChildAt(position).performLongClick()
        assertEquals(listOf("Chess", "Probe", "Radio"), adapter.getSelectedItems().map { it.label })

        // items[3] is Probe, one of the selected apps; the other two must stay selected even
        // though their positions move up by one.
        adapter.removeItem(items[3])
        assertEquals(listOf("Chess", "Radio"), adapter.getSelectedItems().map { it.label })
        // The four remaining apps' sizes sum to 30 + 50 + 20 + 40 = 140, and the two selected,
        // Chess and Radio, sum to 20 + 40 = 60.
        assertEquals(AppListStats(4, 2, 140, 60), adapter.getStats())

        // Removing Notes, which is unselected and earlier in the list, leaves the selection on the
        // same two apps.
        adapter.removeItem(items[0])
        assertEquals(listOf("Chess", "Radio"), adapter.getSelectedItems().map { it.label })
        adapter.removeItem(items[1], false)
        assertEquals(listOf("Chess", "Radio"), shown())
    }

    @Test
    fun searchAndSortKeepTheSelectedApps() {
        shown()
        // Positions 1 and 3 select Chess and Probe.
        for (position in listOf(1, 3)) list.getChildAt(position).performLongClick()
        // "es" matches only Chess and Notes, and of the selected apps only Chess is still
        // reported.
        adapter.applySearchQuery("es")
        assertEquals(listOf("Chess", "Notes"), shown())
        assertEquals(listOf("Chess"), adapter.getSelectedItems().map { it.label })

        adapter.applySearchQuery("")
        shown()
        // With the query cleared, all five rows show again in name order, so position 2 is Notes;
        // the result below shows that Probe's earlier selection did not come back.
        list.getChildAt(2).performLongClick()
        // Sorting by name descending reorders the selection too, putting Notes before Chess.
        adapter.setSort(SortSpec(SortType.NAME, SortOrder.DESCENDING))
        assertEquals(listOf("Notes", "Chess"), adapter.getSelectedItems().map { it.label })
    }
}
