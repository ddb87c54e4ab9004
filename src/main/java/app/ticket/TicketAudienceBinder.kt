/*
 * Builds the audience sheet's view binding by hand from an inflated root, looking up seven child
 * views by id in a fixed order. Each lookup runs only when every earlier one succeeded, and the
 * card view is wrapped in its own nested binding before the text views are sought.
 */
package app.ticket

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import dbl.play.ticket.databinding.BottomsheetTicketAudienceBinding
import app.ui.screens.ContentCardBinding

// Binds the audience sheet views; a missing view fails with the id that was last looked up.
@JvmSynthetic
internal fun TicketAudienceBinder(view: View): BottomsheetTicketAudienceBinding {
  // Reassigned just before each lookup; since nothing after a miss runs, on failure it holds the
  // id of the first view that was not found.
  var index: Int = 2063794210
  val avatarView = ViewBindings.findChildViewById<AppCompatImageView>(view, index)
  if (avatarView != null) {
    index = 2063794228
    val cardView = ViewBindings.findChildViewById<View>(view, index)
    if (cardView != null) {
      // The card's children are resolved by ContentCardBinding.bind; the result becomes
      // statsBinding, which the sheet later fills with ticket data.
      val statsBinding = ContentCardBinding.bind(cardView)
      index = 2063794238
      val nameView = ViewBindings.findChildViewById<TextView>(view, index)
      if (nameView != null) {
        index = 2063794246
        val emailView = ViewBindings.findChildViewById<TextView>(view, index)
        if (emailView != null) {
          index = 2063794254
          val phoneView = ViewBindings.findChildViewById<TextView>(view, index)
          if (phoneView != null) {
            index = 2063794266
            val addressView = ViewBindings.findChildViewById<TextView>(view, index)
            if (addressView != null) {
              index = 2063794268
              val bioView = ViewBindings.findChildViewById<TextView>(view, index)
              if (bioView != null) {
                // The root itself must be a LinearLayout; any other root type throws
                // ClassCastException even after every child was found.
                return BottomsheetTicketAudienceBinding(view as LinearLayout, avatarView, statsBinding,
                    nameView, emailView, phoneView, addressView, bioView)
              }
            }
          }
        }
      }
    }
  }
  // Turns the numeric id into its resource name for the message; an id the resources do not know
  // throws Resources.NotFoundException here instead.
  val name = view.getResources().getResourceName(index)
  throw NullPointerException("Missing required view with ID: " + name)
}
