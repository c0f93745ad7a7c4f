/*
 * Maps a settings link target to its URL, mostly from string resources, and passes it to openUrl;
 * the store target is built from this app's own package name instead.
 */
package app.links

import android.content.Context
import app.apps.openUrl
import app.nextbytes.appsmanager.R

/**
 * The pages that the settings screen opens.
 */
object ExternalLinks {
    enum class Target { FACEBOOK, YOUTUBE, OTHER_APPS, PLAYSTORE, PRIVACY_POLICY }

    fun open(context: Context, target: Target) {
        val url = when (target) {
            Target.FACEBOOK -> context.getString(R.string.link_facebook)
            Target.YOUTUBE -> context.getString(R.string.link_youtube)
            Target.OTHER_APPS -> context.getString(R.string.link_other_apps)
            // A market: URI, not a web address, so it names this installed app's package rather
            // than a fixed resource string.
            Target.PLAYSTORE -> "market://details?id=" + context.packageName
            Target.PRIVACY_POLICY -> context.getString(R.string.link_privacy_policy)
        }
        openUrl(context, url)
    }
}
