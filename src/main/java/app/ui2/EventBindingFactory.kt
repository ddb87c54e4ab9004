/*
 * Builds an EventSheetBinding by looking up six required child views of rootView in a fixed order,
 * each by its numeric view id. missingId is moved to each id just before its lookup. When a lookup
 * returns null, missingId therefore still names the view that failed, and the function throws a
 * NullPointerException carrying that id's resource name. On success the root view is cast to
 * LinearLayout.
 */
package app.ui2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.ui.binding3.EventSheetBinding
import dbl.play.R

fun bind(rootView: View): EventSheetBinding {
    // Starts at the first id, so a missing button is the one reported.
    var missingId = 2131362133
    val button = ViewBindings.findChildViewById<Button>(rootView, 2131362133)
    if (button != null) {
        missingId = 2131362477
        val dateText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362477)
        if (dateText != null) {
            missingId = 2131362479
            val priceText = ViewBindings.findChildViewById<TextView>(rootView, 2131362479)
            if (priceText != null) {
                missingId = 2131362482
                val termsText = ViewBindings.findChildViewById<TextView>(rootView, 2131362482)
                if (termsText != null) {
                    missingId = 2131362483
                    val thumbnail = ViewBindings.findChildViewById<ImageView>(rootView, 2131362483)
                    if (thumbnail != null) {
                        missingId = 2131362484
                        val nameText = ViewBindings.findChildViewById<TextView>(rootView, 2131362484)
                        if (nameText != null) {
                            return EventSheetBinding(rootView as LinearLayout, button, dateText, priceText, termsText, thumbnail, nameText)
                        }
                    }
                }
            }
        }
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    val resourceName = rootView.getResources().getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
