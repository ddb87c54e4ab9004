/*
 * Holds the five views of one request history row, each found once by id under the row's root.
 * RescheduleHistoryAdapter builds it once for each row it creates and keeps it in the row view's
 * tag, so binding a row later reads the views from the tag instead of searching for them again.
 */
package academy.reschedule

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import dbl.play.academy.R

/** The views of layout item_academy_request_history: one row of a request history list. */
class ItemAcademyRequestHistoryBinding(
    private val rootView: View,
    @JvmField val dateText: TextView,
    @JvmField val titleText: TextView,
    @JvmField val subtitleText: TextView,
    @JvmField val statusText: TextView,
    @JvmField val statusIcon: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * ViewCompat.requireViewById throws when an id is missing, so a row layout without any one
         * of the five views fails here, when the row is created.
         */
        fun bind(view: View) = ItemAcademyRequestHistoryBinding(
            view,
            ViewCompat.requireViewById(view, R.id.request_history_date),
            ViewCompat.requireViewById(view, R.id.request_history_title),
            ViewCompat.requireViewById(view, R.id.request_history_subtitle),
            ViewCompat.requireViewById(view, R.id.request_history_status),
            ViewCompat.requireViewById(view, R.id.request_history_icon),
        )
    }
}
