package dbl.play.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** The views of the match summary card (layout view_match_summary_container), as ViewMatchInflateFunction finds them. */
class ViewMatchBinding(
    private val rootView: MaterialCardView,
    @JvmField val assistsCountView: MaterialButton,
    @JvmField val locationContainer: CardView,
    @JvmField val matchAssistsLabelView: AppCompatImageView,
    @JvmField val matchAssistsValueView: AppCompatImageView,
    @JvmField val matchDetailTournamentView: AppCompatTextView,
    @JvmField val matchFullStatsButton: AppCompatTextView,
    @JvmField val matchGoalsValueView: AppCompatTextView,
    @JvmField val matchSavesLabelView: TextView,
    @JvmField val matchSavesValueView: TextView,
    @JvmField val matchTacklesLabelView: TextView,
    @JvmField val matchTacklesValueView: TextView,
    @JvmField val matchVideoView: TextView,
    @JvmField val matchView: TextView,
    @JvmField val scheduleCalendarView: View
) : ViewBinding {

    override fun getRoot(): MaterialCardView = rootView
}
