/*
 * Builds the settings screen. The activity installs its toolbar as the action bar with up
 * navigation and places SettingsFragment in R.id.settings. The fragment inflates root_preferences
 * and attaches handlers by preference key. Theme changes go to NightModeManager, sharing uses
 * shareApp, and the rating, privacy and other link entries open their targets through
 * ExternalLinks. Any key absent from the XML is skipped by the null-checked lookups.
 */
package com.telvatia.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.apps.NightModeManager
import app.apps.getAppVersion
import app.apps.shareApp
import app.links.ExternalLinks
import app.nextbytes.appsmanager.R

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The fragment is replaced on every onCreate, including after recreation.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings, SettingsFragment())
            .commit()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)

            findPreference<ListPreference>("theme")?.apply {

                // newValue is cast to String, which holds while the list stores string values.
                // Returning true lets the new value be saved.
                onPreferenceChangeListener =
                    Preference.OnPreferenceChangeListener { _, newValue ->
                        NightModeManager.instance.setNightMode(newValue as String)
                        true
                    }
            }

            findPreference<Preference>("share_friends")?.apply {
                // Returning true from a click listener marks the click as handled.
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    // Inside apply, context is the Preference's own context, not the fragment's
                    // requireContext.
                    shareApp(context)
                    true
                }
            }

            findPreference<Preference>("like_facebook")?.apply {
                // Hidden from the settings list.
                isVisible = false
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    ExternalLinks.open(requireContext(), ExternalLinks.Target.FACEBOOK)
                    true
                }
            }

            findPreference<Preference>("subscribe_youtube")?.apply {
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    ExternalLinks.open(requireContext(), ExternalLinks.Target.YOUTUBE)
                    true
                }
            }

            findPreference<Preference>("other_apps")?.apply {
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    ExternalLinks.open(requireContext(), ExternalLinks.Target.OTHER_APPS)
                    true
                }
            }

            findPreference<Preference>("about_app")?.apply {
                val appName = getString(R.string.app_name)
                val versionName = getAppVersion(context)

                // The summary combines the app name and the version from getAppVersion through
                // about_template.
                summary = getString(R.string.about_template, appName, versionName)

                // Consumes the click and takes no further action.
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    true
                }
            }
            findPreference<Preference>("rate_app")?.apply {
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    ExternalLinks.open(requireContext(), ExternalLinks.Target.PLAYSTORE)
                    true
                }
            }
            findPreference<Preference>("privacy_policy")?.apply {
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    ExternalLinks.open(requireContext(), ExternalLinks.Target.PRIVACY_POLICY)
                    true
                }
            }
        }
    }
}
