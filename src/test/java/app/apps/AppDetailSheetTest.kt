/*
 * Robolectric tests of the app detail sheet opened from the main screen's list. Each test starts
 * from a reset app with two fake packages installed: a user app with the Play Store as installer,
 * and a system app. It then launches MainActivity and waits for the list to fill. The helpers open
 * a sheet by clicking the row with the matching name, read the sheet's label and value rows, and
 * read back the clipboard and the last started activity. The tests cover the shown details, the
 * install source text, each action button, and uninstalling.
 */
package app.apps

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.ui.DateFormatter
import app.nextbytes.appsmanager.R
import com.telvatia.DeviceApps
import com.telvatia.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppDetailSheetTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun installApps() {
        DeviceApps.resetApp()
        val installed = ApplicationInfo.FLAG_INSTALLED
        // The arguments line up with the assertions below: 3 * 1024 * 1024 bytes shows as 3.00MB,
        // the two times as the installed and updated dates, and 34 as the target SDK.
        DeviceApps.install(app, "org.example.notes", "Notes", installed, 3 * 1024 * 1024, 1_700_000_000_000, 1_750_000_000_000, 34, true)
        // Camera carries the system flag and gets no install source, so it serves both as the
        // system app and as the unknown-source case.
        DeviceApps.install(app, "com.android.camera", "Camera", installed or ApplicationInfo.FLAG_SYSTEM, 1024, 0, 0, 35, true)
        val packages = shadowOf(app.packageManager)
        packages.setInstallSourceInfo("org.example.notes", "com.android.vending", "com.android.vending")
        controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The test waits until the list has laid out at least one row before any helper clicks
        // into it.
        DeviceApps.runUntil { list().childCount > 0 }
    }

    @After
    fun close() = controller.close()

    private fun list() = controller.get().findViewById<RecyclerView>(R.id.recyclerView)

    private fun open(name: String): View {
        // Any sheet still showing is dismissed first, so single() below finds exactly the newly
        // opened one.
        controller.get().supportFragmentManager.fragments.filterIsInstance<AppDetailSheet>().forEach { it.dismiss() }
        DeviceApps.runUntil { true }
        (0 until list().childCount).map { list().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_name).text == name }.performClick()
        DeviceApps.runUntil { true }
        // single() fails the test if the click opened no sheet or more than one.
        val sheet = controller.get().supportFragmentManager.fragments.filterIsInstance<AppDetailSheet>().single()
        return sheet.requireView()
    }

    private fun rows(sheet: View): List<Pair<String, String>> {
        val rows = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.text1).text.toString() to it.findViewById<TextView>(R.id.text2).text.toString()
        }
    }

    private fun clipboard() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Each call takes the next started activity off the queue, so each check must follow its own
     * click.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun sheetShowsTheAppsDetails() {
        val sheet = open("Notes")

        assertEquals("Notes", sheet.findViewById<TextView>(R.id.title).text)
        assertEquals("org.example.notes", sheet.findViewById<TextView>(R.id.subtitle).text)
        assertEquals(app.getString(R.string.installed_from_play_store), sheet.findViewById<TextView>(R.id.install_source_name).text)
        val rows = rows(sheet).toMap()
        // 3 * 1024 * 1024 bytes is exactly 3 in formatSize's steps of 1024, which gives 3.00MB.
        assertEquals("3.00MB", rows[app.getString(R.string.menu_item_apk_size)])
        assertEquals(app.getString(R.string.target_min_sdk_template, 34, 21), rows[app.getString(R.string.menu_item_api_level)])
        // The expected dates go through the same formatter and pattern, so the check does not
        // depend on the test machine's time zone.
        assertEquals(DateFormatter.formatDate(1_700_000_000_000, "MMM d, yyyy h:mm a"), rows[app.getString(R.string.menu_item_installed_on)])
        assertEquals(DateFormatter.formatDate(1_750_000_000_000, "MMM d, yyyy h:mm a"), rows[app.getString(R.string.menu_item_last_updated)])
        assertEquals("2.1" to "21", rows[app.getString(R.string.menu_item_version_name)] to rows[app.getString(R.string.menu_item_version_code)])
        assertEquals(app.getString(R.string.installed_from_unknown_source), open("Camera").findViewById<TextView>(R.id.install_source_name).text)
    }

    @Test
    fun installSourceNamesTheKnownStoresAndNoneAsUnknown() {
        // Each installer package maps to the text it should produce, and an unlisted installer
        // falls back to unknown source.
        val stores = mapOf(
            "com.sec.android.app.samsungapps" to R.string.installed_from_galaxy_store,
            "com.amazon.venezia" to R.string.installed_from_amazon_store,
            "org.example.other" to R.string.installed_from_unknown_source
        )
        for ((installer, text) in stores) {
            shadowOf(app.packageManager).setInstallSourceInfo("org.example.notes", installer, installer)
            assertEquals(app.getString(text), open("Notes").findViewById<TextView>(R.id.install_source_name).text)
        }
    }

    @Test
    fun actionsCopyShareLaunchAndOpenPages() {
        val sheet = open("Notes")

        sheet.findViewById<View>(R.id.title).performLongClick()
        assertEquals("Notes", clipboard())
        sheet.findViewById<View>(R.id.button_copy).performClick()
        assertEquals("org.example.notes", clipboard())
        // Child 4 is the version name row, whose value is 2.1.
        sheet.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(4).findViewById<View>(R.id.text2).performLongClick()
        assertEquals("2.1", clipboard())

        sheet.findViewById<View>(R.id.button_share).performClick()
        // The chooser wraps the real intent in EXTRA_INTENT, so the text is read from inside it.
        assertTrue(started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=org.example.notes"))
        // The stream address and cached file checked next show that this button shares the APK
        // copied into cache/apk.
        sheet.findViewById<View>(R.id.button_info).performClick()
        val apk = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val stream = apk.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://app.nextbytes.appsmanager.fileprovider/apk/org.example.notes.apk", stream.toString())
        assertEquals(3L * 1024 * 1024, java.io.File(app.cacheDir, "apk/org.example.notes.apk").length())
        sheet.findViewById<View>(R.id.button_launch).performClick()
        assertEquals("org.example.notes", started().component!!.packageName)
        sheet.findViewById<View>(R.id.button_store).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=org.example.notes", started().dataString)
        sheet.findViewById<View>(R.id.button_beta).performClick()
        assertEquals("https://play.google.com/apps/testing/org.example.notes", started().dataString)
        // A long click copies the same link instead of opening it, and shows a toast.
        sheet.findViewById<View>(R.id.button_beta).performLongClick()
        assertEquals("https://play.google.com/apps/testing/org.example.notes", clipboard())
        assertEquals(app.getString(R.string.beta_link_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun uninstallRemovesTheAppFromTheListOnlyWhenTheSystemSaysSo() {
        assertFalse(open("Camera").findViewById<View>(R.id.button_uninstall).isEnabled)

        val activity = controller.get()
        open("Notes").findViewById<View>(R.id.button_uninstall).performClick()
        val refused = shadowOf(activity).nextStartedActivityForResult.intent
        // After the cancelled result the list still holds 3 items; only the RESULT_OK below brings
        // it down to 2.
        shadowOf(activity).receiveResult(refused, Activity.RESULT_CANCELED, null)
        DeviceApps.runUntil { true }
        assertEquals(3, list().adapter!!.itemCount)

        // The sheet stays open after a refusal, so it is looked up again for the second attempt.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AppDetailSheet>().single()
        sheet.requireView().findViewById<View>(R.id.button_uninstall).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.action)
        // UninstallContract turns RESULT_OK into true.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        DeviceApps.runUntil { true }

        assertEquals(2, list().adapter!!.itemCount)
        // The toolbar subtitle counts the apps as well and has to reflect the removal.
        assertTrue(activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).subtitle!!.contains("2 apps"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is AppDetailSheet })
    }
}
