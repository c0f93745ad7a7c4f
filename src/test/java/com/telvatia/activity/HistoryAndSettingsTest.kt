/*
 * Checks the history screen against rows written straight into the history table, and checks the
 * preferences of the settings screen. The history tests reach HistoryActivity the way a user does,
 * through the main activity's menu, and read rows after flushing the main looper. The settings
 * tests click preferences and inspect the intents the application records as started. resetApp
 * runs before each test so the database and settings singletons belong to that test's application.
 */
package com.telvatia.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.history.ui.DateFormatter
import app.model.StorageInfo
import app.nextbytes.appsmanager.R
import com.telvatia.AppManager
import com.telvatia.DeviceApps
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

@RunWith(RobolectricTestRunner::class)
class HistoryAndSettingsTest {
    /**
     * A getter, so each access fetches the current test's application instead of keeping one from
     * an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The DAO is reached through the application's database, the same one the history screen
     * reads.
     */
    private val dao get() = (app as AppManager).database.historyDao

    @Before
    fun reset() = DeviceApps.resetApp()

    private fun removed(label: String, pkg: String, time: Long) =
        dao.insert(StorageInfo().apply { this.label = label; packageName = pkg; timeStamp = time })

    /**
     * Robolectric records a started activity instead of running it, so the intent is taken from
     * the main activity's shadow and used to build HistoryActivity.
     */
    private fun openHistory(): HistoryActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clickMenuItem(R.id.action_history)
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
    }

    private fun HistoryActivity.rows(): List<String> {
        DeviceApps.runUntil { true }
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name_text).text.toString() }
    }

    /**
     * Runs the toolbar menu item's action directly by its id, without opening the menu.
     */
    private fun HistoryActivity.menu(id: Int) = findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    @Test
    fun historyListsSortsRemovesOpensAndClearsUninstalledApps() {
        removed("Weather", "org.example.weather", 1_700_000_000_000)
        removed("Chess", "org.example.chess", 1_750_000_000_000)
        removed("Notes", "org.example.notes", 1_600_000_000_000)
        val history = openHistory()
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // Before any sort choice, the rows appear in insertion order.
        assertEquals(listOf("Weather", "Chess", "Notes"), history.rows())
        assertEquals(DateFormatter.formatDate(1_700_000_000_000, "MMM d, yyyy h:mm a"),
            list.getChildAt(0).findViewById<TextView>(R.id.date_text).text)

        history.menu(R.id.action_sort_name)
        assertEquals(listOf("Chess", "Notes", "Weather"), history.rows())
        history.menu(R.id.action_sort_date)
        // By date the newest comes first: Chess at 1.75e12, then Weather at 1.70e12, then Notes at
        // 1.60e12.
        assertEquals(listOf("Chess", "Weather", "Notes"), history.rows())

        // Row 1 is Weather. Clicking its remove button twice must remove only Weather, from both
        // the list and the table.
        list.getChildAt(1).findViewById<View>(R.id.remove_button).apply { performClick(); performClick() }
        assertEquals(listOf("Chess", "Notes"), history.rows())
        assertEquals(listOf("Chess", "Notes"), dao.all.map { it.label })

        // Row 1 is now Notes; its open button is expected to start a view intent on the store page
        // for its package.
        list.getChildAt(1).findViewById<View>(R.id.open_button).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=org.example.notes", shadowOf(app).nextStartedActivity.dataString)

        history.menu(R.id.action_clear_all)
        // Clearing all is expected to empty both the adapter and the table and to show the empty
        // layout.
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(dao.all.isEmpty())
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.emptyLayout).visibility)
    }

    @Test
    fun emptyHistoryShowsItsText() {
        val history = openHistory()
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(app.getString(R.string.no_history), history.findViewById<TextView>(R.id.empty_text).text)
    }

    /**
     * The fragment is looked up by its container id, R.id.settings.
     */
    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        .supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment

    @Test
    fun themeIsAppliedAtOnceAndAtEveryStart() {
        val theme = settings().findPreference<ListPreference>("theme")!!
        // callChangeListener returning true means the listener accepted the value; the night mode
        // changes at once, with nothing restarted.
        assertTrue(theme.callChangeListener("dark"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        theme.callChangeListener("default")
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // commit writes synchronously, so the stored "light" is in place when the application's
        // onCreate runs again and applies it as MODE_NIGHT_NO.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("theme", "light").commit()
        (app as AppManager).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun settingsEntriesOpenTheirTargets() {
        val fragment = settings()
        // Clicks the preference, then takes the latest intent recorded on the application.
        fun click(key: String): Intent {
            fragment.findPreference<Preference>(key)!!.performClick()
            return shadowOf(app).nextStartedActivity
        }

        // share_friends starts a chooser, and the send intent sits inside it as EXTRA_INTENT.
        val share = click("share_friends").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))
        assertEquals(app.getString(R.string.link_youtube), click("subscribe_youtube").dataString)
        assertEquals(app.getString(R.string.link_other_apps), click("other_apps").dataString)
        assertEquals("market://details?id=" + app.packageName, click("rate_app").dataString)
        assertEquals(app.getString(R.string.link_privacy_policy), click("privacy_policy").dataString)
        // The like_facebook preference is expected to be hidden.
        assertFalse(fragment.findPreference<Preference>("like_facebook")!!.isVisible)
        // The about summary is expected to be the about template filled with the app name and the
        // version 1.0.
        assertEquals(app.getString(R.string.about_template, app.getString(R.string.app_name), "1.0"),
            fragment.findPreference<Preference>("about_app")!!.summary)
    }
}
