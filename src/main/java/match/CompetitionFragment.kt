package match

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import dbl.play.ui.widget.CalligraphyDefaultTabLayout

/**
 * A series' competitions: a header, one tab per competition type, and the content below them. The
 * calendar answer comes through TypedDelegate kind 19, which stores [competitions], adds the tabs
 * and shows the rest, or shows its error in [stateView]. Until then only the state view shows.
 */
class CompetitionFragment : Fragment() {

    /** The competitions of the last answer, as given. */
    var competitions: List<*>? = null

    lateinit var headerView: View
    lateinit var tabLayout: CalligraphyDefaultTabLayout
    lateinit var contentView: View
    lateinit var stateView: StateView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        headerView = TextView(context).apply { visibility = View.GONE }
        tabLayout = CalligraphyDefaultTabLayout(context).apply { visibility = View.GONE }
        contentView = FrameLayout(context).apply { visibility = View.GONE }
        stateView = StateView(context)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headerView)
            addView(tabLayout)
            addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        return FrameLayout(context).apply {
            addView(column)
            addView(stateView)
        }
    }

    /** Shows the progress while a request runs, and hides it once it answered. */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) stateView.showProgress() else stateView.hideProgress()
    }

    /** The progress of a running request, or the error of a failed one, over the content. */
    class StateView(context: Context) : FrameLayout(context) {

        private val progress = ProgressBar(context)
        private val error = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
        }

        init {
            addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(error, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

        fun showProgress() {
            error.visibility = View.GONE
            progress.visibility = View.VISIBLE
        }

        fun hideProgress() {
            progress.visibility = View.GONE
        }

        fun showError(message: String?) {
            error.text = message
            error.visibility = View.VISIBLE
        }
    }
}
