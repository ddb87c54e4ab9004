/*
 * Holds an avatar image, a ContentCardBinding kept as statsBinding, and name, email, phone,
 * address and bio texts. Construction takes every view already found.
 */
package dbl.play.ticket.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import app.ui.screens.ContentCardBinding

/** The views of layout bottomsheet_ticket_audience, in the order TicketAudienceBinder.kt passes them. */
class BottomsheetTicketAudienceBinding(
    private val rootView: LinearLayout,
    @JvmField val avatarView: AppCompatImageView,
    @JvmField val statsBinding: ContentCardBinding,
    @JvmField val nameView: TextView,
    @JvmField val emailView: TextView,
    @JvmField val phoneView: TextView,
    @JvmField val addressView: TextView,
    @JvmField val bioView: TextView
) : ViewBinding {

    /**
     * The root is the LinearLayout passed first to the constructor.
     */
    override fun getRoot(): LinearLayout = rootView
}
