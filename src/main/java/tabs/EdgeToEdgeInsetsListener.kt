/*
 * Applies window insets to a view in one of two modes chosen by useSpacer. When useSpacer is
 * false, the view is padded top and bottom, and a coloured view as tall as the top inset is placed
 * in the decor view. All insets are then consumed. When useSpacer is true, only the bottom padding
 * changes, and the insets are passed on with kinds 2 and 8 cleared.
 */
package tabs

import androidx.core.graphics.Insets as InsetValues
import androidx.core.view.WindowInsetsCompat.Builder as InsetsBuilderApi29
import androidx.core.view.WindowInsetsCompat.Builder as InsetsBuilderApi30
import androidx.core.view.WindowInsetsCompat.Builder as InsetsBuilderLegacy
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsData

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup

import kotlin.math.max

class EdgeToEdgeInsetsListener(
    private val useSpacer: Boolean,
    private val activity: Activity,
    private val backgroundColor: Int
) : InsetsListener {

    /**
     * Kept across calls so repeated inset passes resize one view instead of creating new ones.
     */
    private var spacer: View? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val statusBarInsets = insets.getInsets(1)
        val bottomInsets = insets.getInsets(2)
        val imeInset = insets.getInsets(8)
        // The larger of the two bottom values wins. For example, 48 and 300 give 300 of padding,
        // and 48 and 0 give 48.
        val realBottomPadding = max(bottomInsets.bottom, imeInset.bottom)
        if (!useSpacer) { // add padding
            // Left and right padding are reset to 0 in this mode.
            view.setPadding(0, statusBarInsets.top, 0, realBottomPadding)

            // The spacer matches the top inset in height and is added to the decor view once,
            // then reused.
            val spacer = (this.spacer ?: View(activity)).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarInsets.top
                )
                setBackgroundColor(backgroundColor)
            }
            // The parent check stops the reused spacer from being added to the decor view a second
            // time.
            if (spacer.parent == null) (activity.window.decorView as ViewGroup).addView(spacer)
            this.spacer = spacer

            // Consuming the insets stops child views from applying the same padding again.
            return WindowInsetsData.CONSUMED
        } else {
            // The view's current left, top and right padding are kept, and only the bottom padding
            // is replaced.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, realBottomPadding)
            // All three branches construct the same builder type from the incoming insets.
            val newInsets = when {
                Build.VERSION.SDK_INT >= 30 -> InsetsBuilderApi30(insets)
                Build.VERSION.SDK_INT >= 29 -> InsetsBuilderApi29(insets)
                else -> InsetsBuilderLegacy(insets)
            }.apply {
                // Clearing kinds 2 and 8 keeps views further down from adding the bottom padding
                // again, while every other inset kind passes through unchanged.
                setInsets(2, InsetValues.NONE)
                setInsets(8, InsetValues.NONE)
            }.build()
            return newInsets
        }
    }
}
