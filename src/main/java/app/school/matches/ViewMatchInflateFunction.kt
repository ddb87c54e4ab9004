/*
 * Inflates the match summary card and builds a ViewMatchBinding from its child views, failing fast
 * when an expected view is absent. Each id is looked up under the root and cast to its widget
 * type. A missing view throws a NullPointerException whose message names the resource. The found
 * views go to the binding constructor positionally, so adding or reordering a view means changing
 * both the lookups and that argument list. INFLATE_FUNCTION is the shared instance to hand to code
 * that expects an inflate function.
 */
package app.school.matches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import util.ViewFinder as ViewLookup
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import dbl.play.R
import dbl.play.databinding.ViewMatchBinding

class ViewMatchInflateFunction : (LayoutInflater, ViewGroup?, Boolean) -> ViewMatchBinding {
  companion object {
    val INFLATE_FUNCTION = ViewMatchInflateFunction()
  }

  /**
   * Lookups run one after another and stop at the first missing view, so only that id is reported
   * even if several are absent.
   */
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ViewMatchBinding  {
    // Inflating with attachToParent false lets the parent supply layout params only; whether to
    // attach is decided by p3 next.
    val root = p1.inflate(R.layout.view_match_summary_container, p2, false)
    // Passing p3 true requires a non-null parent, otherwise the !! throws.
    if (p3) p2!!.addView(root)
    val id = R.id.assists_count_view
    // A view that exists but has a different type fails the cast with ClassCastException, not with
    // this missing-view message.
    val findViewById = ViewLookup.findChildViewById(root, id) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    val id2 = R.id.location_container
    val findViewById2 = ViewLookup.findChildViewById(root, id2) as CardView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id2)))
    val id3 = R.id.match_assists_label_view
    val findViewById3 = ViewLookup.findChildViewById(root, id3) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id3)))
    val id4 = R.id.match_assists_value_view
    val findViewById4 = ViewLookup.findChildViewById(root, id4) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id4)))
    val id5 = R.id.match_detail_date_view
    ViewLookup.findChildViewById(root, id5) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id5)))
    val id6 = R.id.match_detail_tournament_view
    val findViewById5 = ViewLookup.findChildViewById(root, id6) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id6)))
    val id7 = R.id.match_full_stats_button
    val findViewById6 = ViewLookup.findChildViewById(root, id7) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id7)))
    val id8 = R.id.match_goals_value_view
    val findViewById7 = ViewLookup.findChildViewById(root, id8) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id8)))
    val id9 = R.id.match_saves_label_view
    val findViewById8 = ViewLookup.findChildViewById(root, id9) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id9)))
    val id10 = R.id.match_saves_value_view
    val findViewById9 = ViewLookup.findChildViewById(root, id10) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id10)))
    val id11 = R.id.match_tackles_label_view
    val findViewById10 = ViewLookup.findChildViewById(root, id11) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id11)))
    val id12 = R.id.match_tackles_value_view
    val findViewById11 = ViewLookup.findChildViewById(root, id12) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id12)))
    val id13 = R.id.match_video_view
    val findViewById12 = ViewLookup.findChildViewById(root, id13) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id13)))
    val id14 = R.id.match_view
    val findViewById13 = ViewLookup.findChildViewById(root, id14) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id14)))
    val id15 = R.id.schedule_calendar_view
    // Cast only to View, so any widget type under this id is accepted.
    val findViewById14 = ViewLookup.findChildViewById(root, id15) as View?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id15)))
    // The inflated root itself must be a MaterialCardView or this cast throws; the arguments
    // follow the binding constructor's parameter order.
    return ViewMatchBinding(root as MaterialCardView, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, findViewById11, findViewById12, findViewById13, findViewById14)
  }
}
