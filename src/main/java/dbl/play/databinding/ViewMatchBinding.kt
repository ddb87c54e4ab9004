/*
 * Holds the match card's root and fourteen child views, handed in ready-made through the
 * constructor. The class has no inflate or bind, so whoever builds it decides which view goes to
 * which field. The team A and team B fields come in pairs of one type, so swapping arguments
 * within a pair compiles but shows one team's data in the other's place.
 */
package dbl.play.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** The views of the match card (layout view_match_summary_container) under the names ComposeItemRenderer reads, in the order ViewMatchInflateFunction finds them. */
class ViewMatchBinding(
    private val rootView: MaterialCardView,
    @JvmField val ticketButton: MaterialButton,
    @JvmField val rootLayout: CardView,
    @JvmField val teamALogo: AppCompatImageView,
    @JvmField val teamBLogo: AppCompatImageView,
    @JvmField val competition: AppCompatTextView,
    @JvmField val dateTime: AppCompatTextView,
    @JvmField val label: AppCompatTextView,
    @JvmField val scoreA: TextView,
    @JvmField val scoreB: TextView,
    @JvmField val teamAName: TextView,
    @JvmField val teamBName: TextView,
    @JvmField val ticketRemark: TextView,
    @JvmField val venue: TextView,
    @JvmField val streamingIcon: View
) : ViewBinding {

    override fun getRoot(): MaterialCardView = rootView
}
