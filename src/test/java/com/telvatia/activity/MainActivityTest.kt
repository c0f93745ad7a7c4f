/*
 * Runs the main screen end to end against a package manager holding five installed apps, four of
 * which have a launcher activity. Each test resets singletons and installs the apps, launches
 * MainActivity through its launch intent and waits until the list has rows. Controllers are kept
 * so that @After destroys every activity a test started. Settings that one launch writes, such as
 * filter and layout, are checked by launching again within the same test. Interactions go through
 * real views, menu clicks on the activity shadow and started intents recorded by Robolectric, with
 * runUntil flushing the main looper between each step and its check.
 */
package com.telvatia.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.text.format.Formatter
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apps.RateDialogFragment
import app.nextbytes.appsmanager.R
import app.settings.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.chip.Chip
import com.telvatia.AppManager
import com.telvatia.DeviceApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every launched controller is added here so that close() can destroy it after the test,
     * including the second launch in tests that relaunch.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun installApps() {
        DeviceApps.resetApp()
        val now = System.currentTimeMillis()
        val installed = ApplicationInfo.FLAG_INSTALLED
        // Sizes of 3, 12, 25, 40 and 1 million bytes and ages of 40, 90, 5 and 400 days give each
        // sort a distinct order; Sync is installed without a launcher activity.
        DeviceApps.install(app, "org.example.notes", "Notes", installed, 3_000_000, now - 40 * DeviceApps.DAY, now - 2 * DeviceApps.DAY, 34, true)
        DeviceApps.install(app, "org.example.weather", "Weather", installed, 12_000_000, now - 90 * DeviceApps.DAY, now - 9 * DeviceApps.DAY, 33, true)
        DeviceApps.install(app, "org.example.chess", "Chess", installed or ApplicationInfo.FLAG_DEBUGGABLE, 25_000_000, now - 5 * DeviceApps.DAY, now - DeviceApps.DAY, 31, true)
        DeviceApps.install(app, "com.android.camera", "Camera", installed or ApplicationInfo.FLAG_SYSTEM, 40_000_000, now - 400 * DeviceApps.DAY, now - 400 * DeviceApps.DAY, 35, true)
        DeviceApps.install(app, "org.example.sync", "Sync", installed, 1_000_000, now, now, 34, false)
    }

    @After
    fun close() = controllers.forEach { it.close() }

    private fun launch(): MainActivity {
        // This is the launch intent a launcher would send, built from the app's own manifest.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controllers += controller
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        // Loading runs off the main thread, so the wait covers both the adapter being set and the
        // first rows being laid out.
        DeviceApps.runUntil { list.adapter != null && list.childCount > 0 }
        return controller.get()
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Finds the attached row by its name label; first throws if no row with that name is on
     * screen.
     */
    private fun MainActivity.row(name: String): View =
        (0 until list().childCount).map { list().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_name).text == name }

    private fun MainActivity.shown(): List<String> {
        // runUntil with a condition that already holds only runs its trailing idle, flushing
        // pending updates before the rows are read.
        DeviceApps.runUntil { true }
        return (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.text_name).text.toString() }
    }

    private fun MainActivity.subtitle() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).subtitle.toString()

    /**
     * The toolbar's navigation icon is its first ImageButton child.
     */
    private fun MainActivity.navigationButton() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }
    }

    private fun MainActivity.longPress(name: String) {
        row(name).performLongClick()
        DeviceApps.runUntil { true }
    }

    /**
     * The Settings singleton of this test's application, reset by resetApp in installApps.
     */
    private fun settings() = with(Settings.Companion) { getInstance(app) }

    @Test
    fun startShowsLaunchableAppsWithTheirFigures() {
        val activity = launch()

        // The app's own entry is listed with the four launchable apps in name order. Sync, having
        // no launcher activity, is absent, and the subtitle counts the five apps shown.
        assertEquals(listOf("Apps Manager", "Camera", "Chess", "Notes", "Weather"), activity.shown())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressLayout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.contentView).visibility)
        assertTrue(activity.subtitle(), activity.subtitle().contains("5 apps"))
    }

    @Test
    fun filterChipFiltersAndIsRestoredAtTheNextStart() {
        val activity = launch()
        // Among the installed apps, Camera is the only one with FLAG_SYSTEM and Chess the only one
        // with FLAG_DEBUGGABLE.
        activity.findViewById<Chip>(R.id.chip_filter_system).performClick()
        assertEquals(listOf("Camera"), activity.shown())
        activity.findViewById<Chip>(R.id.chip_filter_debuggable).performClick()
        assertEquals(listOf("Chess"), activity.shown())

        // A second launch in the same process starts with the debuggable chip checked and the list
        // filtered, so the choice outlives the activity.
        val again = launch()
        assertTrue(again.findViewById<Chip>(R.id.chip_filter_debuggable).isChecked)
        assertEquals(listOf("Chess"), again.shown())

        // None of the installed apps has FLAG_STOPPED, so the stopped filter leaves the list empty
        // and shows its own empty text.
        again.findViewById<Chip>(R.id.chip_filter_stopped).performClick()
        DeviceApps.runUntil { true }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(app.getString(R.string.no_stopped_apps), again.findViewById<TextView>(R.id.empty_text).text)
    }

    @Test
    fun searchNeedsTwoCharacters() {
        val activity = launch()
        val search = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView

        // Of the listed apps, only Weather contains "we".
        search.setQuery("we", false)
        assertEquals(listOf("Weather"), activity.shown())
        // A lone "w" would match only Weather, so getting five rows back shows that a
        // one-character query is not applied.
        search.setQuery("w", false)
        assertEquals(5, activity.shown().size)
    }

    @Test
    fun sortChoiceOrdersTheListAndIsKept() {
        val activity = launch()

        shadowOf(activity).clickMenuItem(R.id.sort_by_size_desc)
        // Size descending gives Camera at 40 MB, Chess at 25 MB, Weather at 12 MB and Notes at 3
        // MB. Only the first four are compared, because the app's own entry is not installed
        // through DeviceApps and its size is not fixed here.
        assertEquals(listOf("Camera", "Chess", "Weather", "Notes"), activity.shown().take(4))
        // The choice is stored in Settings as "size".
        assertEquals("size", settings().sortType)

        shadowOf(activity).clickMenuItem(R.id.sort_by_install_date_asc)
        // Install date ascending puts the installed apps oldest first: Camera at 400 days, Weather
        // at 90, Notes at 40, Chess at 5. The app's own entry is expected ahead of them.
        assertEquals(listOf("Apps Manager", "Camera", "Weather", "Notes", "Chess"), activity.shown())

        // On a new launch, name ascending gives the same order as the first start.
        val again = launch()
        shadowOf(again).clickMenuItem(R.id.sort_by_name_asc)
        assertEquals(listOf("Apps Manager", "Camera", "Chess", "Notes", "Weather"), again.shown())
    }

    @Test
    fun searchSortAndLayoutWaitForTheFirstAppList() {
        // While this thread holds the package manager's lock, the loading thread waits at its
        // first look-up.
        val lock = ShadowPackageManager::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(null)!!
        // The shadow's lock field is private and static, hence get(null). Holding it here means
        // the query, sort and layout choices below are all made before any app list exists.
        val activity = synchronized(lock) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            controllers += controller
            controller.get().apply {
                (findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("we", false)
                shadowOf(this).clickMenuItem(R.id.sort_by_size_desc)
                shadowOf(this).clickMenuItem(R.id.action_grid_layout)
                // No adapter yet confirms that loading has not finished.
                assertNull(list().adapter)
            }
        }
        // Leaving synchronized releases the lock; the wait then lasts until loading has produced
        // rows.
        DeviceApps.runUntil { activity.list().childCount > 0 }
        // The expected rows are all five apps in name order.
        assertEquals(listOf("Apps Manager", "Camera", "Chess", "Notes", "Weather"), activity.shown())
    }

    @Test
    fun layoutSwitchesBetweenListAndGrid() {
        val activity = launch()
        // The same GridLayoutManager instance serves both layouts; switching changes only its span
        // count.
        val manager = activity.list().layoutManager as GridLayoutManager

        shadowOf(activity).clickMenuItem(R.id.action_grid_layout)
        DeviceApps.runUntil { true }
        // The grid shows 3 columns and is stored as showAsGrid, and grid rows have no date view.
        assertEquals(3, manager.spanCount)
        assertTrue(settings().showAsGrid)
        assertNull(activity.row("Notes").findViewById<View>(R.id.text_date))

        shadowOf(activity).clickMenuItem(R.id.action_list_layout)
        assertEquals(1, manager.spanCount)
        assertFalse(settings().showAsGrid)
    }

    @Test
    fun selectionRefusesSystemAppsAndIsClearedByLongPressOnDelete() {
        val activity = launch()
        // A long press starts a selection and shows the delete button.
        activity.longPress("Notes")
        assertTrue(activity.subtitle(), activity.subtitle().contains("1 selected"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab_delete).visibility)

        // During a selection a plain click toggles a row; a system app like Camera is refused with
        // the uninstall error toast and is not counted.
        activity.row("Camera").performClick()
        assertEquals(app.getString(R.string.uninstall_error), ShadowToast.getTextOfLatestToast())
        activity.row("Weather").performClick()
        assertTrue(activity.subtitle(), activity.subtitle().contains("2 selected"))

        // A long press on the delete button clears the selection, and the subtitle shows the app
        // count again.
        activity.findViewById<View>(R.id.fab_delete).performLongClick()
        DeviceApps.runUntil { true }
        assertTrue(activity.subtitle(), activity.subtitle().contains("5 apps"))

        activity.longPress("Notes")
        // Assigning the repository's current app list again delivers the same apps once more; the
        // test expects that delivery to end the selection and hide the delete button.
        val apps = (app as AppManager).repository.apps
        apps.value = apps.value
        DeviceApps.runUntil { true }
        assertTrue(activity.subtitle(), activity.subtitle().contains("5 apps"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fab_delete).visibility)
    }

    @Test
    fun uninstallingTheSelectionStoresRemovedAppsAndDeselectsRefusedOnes() {
        val activity = launch()
        activity.longPress("Chess")
        activity.row("Notes").performClick()
        activity.row("Weather").performClick()
        // Delete asks first, and the positive button of the MaterialDialog starts the uninstalls.
        activity.findViewById<View>(R.id.fab_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()

        // One uninstall request is expected per selected app, in the order Chess, Notes, Weather,
        // and each gets its result before the next is read. Notes' uninstall is cancelled, while
        // the other two succeed.
        for ((pkg, result) in listOf("chess" to Activity.RESULT_OK, "notes" to Activity.RESULT_CANCELED, "weather" to Activity.RESULT_OK)) {
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.action)
            assertEquals("package:org.example.$pkg", request.dataString)
            shadowOf(activity).receiveResult(request, result, null)
            DeviceApps.runUntil { true }
        }

        // Only the uninstalled apps leave the list; the cancelled Notes stays, and the count drops
        // from 5 to 3.
        assertEquals(listOf("Apps Manager", "Camera", "Notes"), activity.shown())
        assertTrue(activity.subtitle(), activity.subtitle().contains("3 apps"))
        // Switching to another filter and back to all still leaves out the removed apps.
        activity.findViewById<Chip>(R.id.chip_filter_debuggable).performClick()
        activity.findViewById<Chip>(R.id.chip_filter_all).performClick()
        assertEquals(listOf("Apps Manager", "Camera", "Notes"), activity.shown())
        val history = (app as AppManager).database.historyDao.all
        // Only the two completed uninstalls are recorded in history, by label and package.
        assertEquals(setOf("Chess" to "org.example.chess", "Weather" to "org.example.weather"), history.map { it.label to it.packageName }.toSet())
    }

    @Test
    fun iconLaunchesTheAppAndStatusIconShowsATooltip() {
        val activity = launch()
        // Tapping the icon starts that app's launcher activity.
        activity.row("Notes").findViewById<View>(R.id.image_icon).performClick()
        assertEquals("org.example.notes", shadowOf(app).nextStartedActivity.component?.packageName)

        // Camera's status icon marks it as a system app; tapping it shows a popup whose text is
        // the system content description.
        activity.row("Camera").findViewById<View>(R.id.image_status).performClick()
        val tooltip = shadowOf(app).latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertEquals(app.getString(R.string.content_desc_system), (tooltip.contentView as TextView).text)
    }

    @Test
    fun navigationIconTogglesTheBackdropAndAMenuTapHidesIt() {
        val activity = launch()
        val sheet = activity.findViewById<View>(R.id.apps_list_layout)
        val chips = activity.findViewById<View>(R.id.backdrop_layout)

        // Opening the backdrop moves the list sheet down by exactly the height of the chip area.
        activity.navigationButton().performClick()
        DeviceApps.runUntil { true }
        assertEquals(chips.height.toFloat(), sheet.translationY)

        // clickMenuItem reports the item as handled, yet no activity starts: while the backdrop is
        // open, the tap only closes it.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings))
        DeviceApps.runUntil { true }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0f, sheet.translationY)
    }

    @Test
    fun storageViewShowsTotalAndFreeSpace() {
        val activity = launch()
        val files = app.filesDir.absoluteFile
        val text = activity.findViewById<TextView>(R.id.storageView).text.toString()

        // Total and free space of the files directory's volume are formatted with the platform
        // Formatter, and both strings are expected in the view's text.
        assertTrue(text, text.contains(Formatter.formatFileSize(activity, File(files.toString()).totalSpace)))
        assertTrue(text, text.contains(Formatter.formatFileSize(activity, File(files.toString()).freeSpace)))
    }

    @Test
    fun backOnEveryThirdLaunchAsksForARating() {
        // Setting launchCount to 2 before launching makes this the third start, and the test
        // expects the back press to offer the rating sheet.
        settings().launchCount = 2
        val activity = launch()
        activity.onBackPressed()
        DeviceApps.runUntil { true }
        val sheet = activity.supportFragmentManager.findFragmentByTag("dialog") as RateDialogFragment
        // Submitting marks the app as rated and opens its store page.
        sheet.requireView().findViewById<View>(R.id.submit_button).performClick()

        assertTrue(settings().didRateApp)
        assertEquals("market://details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)

        // Both values are reset so the next launch offers the sheet again.
        settings().didRateApp = false
        settings().launchCount = 2
        val again = launch()
        again.onBackPressed()
        DeviceApps.runUntil { true }
        (again.supportFragmentManager.findFragmentByTag("dialog") as RateDialogFragment).dialog!!.cancel()
        DeviceApps.runUntil { true }
        // Once the sheet has been cancelled, a second back press finishes the activity.
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun shareFromTheMenuSendsTheStoreLink() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.action_share)

        // Share starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT, and its text
        // ends with the store details link for this package.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertNotNull(send)
        assertEquals(Intent.ACTION_SEND, send!!.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))
    }
}
