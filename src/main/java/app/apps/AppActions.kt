/*
 * Top-level helpers that act on an installed package through Android system services. They copy to
 * the clipboard, show toasts, build icon addresses, launch apps, open pages and read version data
 * from the package manager. The share helpers build an ACTION_SEND intent and wrap it in a system
 * chooser. sendApk first copies the package's APK into the cache's apk folder, then hands it out
 * through the file provider with read access on the content URI. shareApp and getAppVersion apply
 * the generic helpers to this app's own package name.
 */
package app.apps

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import java.io.File

/**
 * A package name is appended straight after id=, so "org.example.notes" gives the store page
 * ending in id=org.example.notes.
 */
const val STORE_PAGE = "https://play.google.com/store/apps/details?id="

fun copyToClipboard(ctx: Context, text: String) {
    val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The same text serves as both the clip's label and its content.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

fun showToast(ctx: Context, resId: Int) {
    Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show()
}

fun Context.toastLong(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

val Context.textColorWhite: Int
    get() = ContextCompat.getColor(this, android.R.color.white)

/** The app's icon as an android.resource address, which Glide loads. */
fun getIconUri(ctx: Context, pkg: String): Uri {
    // getApplicationInfo throws NameNotFoundException for a package that isn't installed, and
    // nothing here catches it.
    val icon = ctx.packageManager.getApplicationInfo(pkg, 0).icon
    return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$pkg/$icon")
}

/** Shares the store page of the package. */
fun shareAppLink(ctx: Context, pkg: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, STORE_PAGE + pkg)
    ctx.startActivity(Intent.createChooser(intent, null))
}

/** Shares the package's APK file, copied to the cache so that the file provider can hand it on. */
fun sendApk(ctx: Context, pkg: String) {
    val info = ctx.packageManager.getApplicationInfo(pkg, 0)
    // mkdirs creates the apk folder on first use, and overwrite lets a later share of the same
    // package replace the earlier copy.
    val file = File(File(ctx.cacheDir, "apk").apply { mkdirs() }, "$pkg.apk")
    File(info.publicSourceDir).copyTo(file, overwrite = true)
    // The authority is this app's package name plus .fileprovider, so it has to match the
    // authority the file provider is registered under.
    val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", file)
    val intent = Intent(Intent.ACTION_SEND)
        .setType("application/vnd.android.package-archive")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    ctx.startActivity(Intent.createChooser(intent, null))
}

fun Context.launchApp(pkg: String) {
    // A package without a launch intent is silently skipped.
    packageManager.getLaunchIntentForPackage(pkg)?.let { startActivity(it) }
}

fun openUrl(ctx: Context, url: String) {
    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * versionName may be null, and an empty string takes its place.
 */
fun getVersionName(ctx: Context, pkg: String): String =
    ctx.packageManager.getPackageInfo(pkg, 0).versionName ?: ""

fun getVersionCode(ctx: Context, pkg: String): Long =
    PackageInfoCompat.getLongVersionCode(ctx.packageManager.getPackageInfo(pkg, 0))

fun formatSize(bytes: Long): String = AppUiUtils.formatSize(bytes)

fun getAppVersion(ctx: Context): String = getVersionName(ctx, ctx.packageName)

fun shareApp(ctx: Context) {
    shareAppLink(ctx, ctx.packageName)
}
