package app.apps

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView

/**
 * Opens and closes the backdrop: a click slides the sheet down by the backdrop's height, or back
 * up, and swaps the clicked navigation icon between openIcon and closeIcon.
 */
class BackdropToggleListener(
    private val context: Context,
    private val sheet: View,
    private val backdrop: View,
    private val interpolator: Interpolator?,
    private val openIcon: Drawable?,
    private val closeIcon: Drawable?
) : View.OnClickListener {

    var isExpanded = false
        private set

    private var navigationIcon: ImageView? = null

    override fun onClick(view: View) {
        if (view is ImageView) {
            navigationIcon = view
        }
        isExpanded = !isExpanded
        slide()
    }

    /** Slides the sheet back up if it is down. */
    fun collapse() {
        if (isExpanded) {
            isExpanded = false
            slide()
        }
    }

    private fun slide() {
        navigationIcon?.setImageDrawable(if (isExpanded) closeIcon else openIcon)
        sheet.animate().cancel()
        sheet.animate()
            .translationY(if (isExpanded) backdrop.height.toFloat() else 0f)
            .setDuration(context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .setInterpolator(interpolator)
            .start()
    }
}
