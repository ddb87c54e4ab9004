package app.listener

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import app.callback3.TaggedCallback
import app.callbacks.ViewClickListener
import app.click.ChapterReadPresenter
import app.match.detail.MatchDetailPagerAdapter
import app.match.statistics.MatchStatisticsFragment
import callback.DataCallback
import dbl.play.R
import dbl.play.model.match.BoxScore
import dbl.play.model.match.Match
import dbl.play.ui.match.detail.MatchDetailTabActivity

/**
 * Hears a match's requests. Kind 3: the match's detail, which titles its screen and builds the
 * screen's tabs; kind 17: the match's box scores, which the statistics tab shows. Either way the
 * loading indicator stops, and an error is shown as a toast.
 */
class FileResultListener(private val kind: Int, private val presenter: Any) : DataCallback<Any?> {

    override fun onSuccess(data: Any?) {
        when (kind) {
            3 -> {
                val activity = (presenter as ChapterReadPresenter).view as MatchDetailTabActivity
                activity.setLoading(false)
                val match = data as Match? ?: return
                if (activity.isFinishing) return
                activity.titleText.text = match.name
                // A match with a light show opens it (ViewClickListener kind 7 loads the match's light apps).
                activity.findViewById<View>(R.id.light_app_button).apply {
                    isVisible = match.isLightAppAvailable
                    setOnClickListener(ViewClickListener(7, activity))
                }
                val adapter = MatchDetailPagerAdapter(activity, activity.supportFragmentManager, match)
                activity.tabAdapter = adapter
                activity.viewPager.adapter = adapter
                activity.tabLayout.setupWithViewPager(activity.viewPager)
                // A link to one of the match's tabs (createIntentWithTab) opens on that tab, when the match has it.
                val tab = adapter.titles.indexOfFirst { (it as Pair<*, *>).first == activity.intent.getSerializableExtra("default-tab") }
                if (tab >= 0) activity.viewPager.currentItem = tab
            }
            else -> {
                val fragment = (presenter as TaggedCallback).payload as MatchStatisticsFragment
                fragment.setLoading(false)
                fragment.boxScore = data as BoxScore?
            }
        }
    }

    override fun onError(message: String?) {
        val context = when (kind) {
            3 -> ((presenter as ChapterReadPresenter).view as MatchDetailTabActivity).also { it.setLoading(false) }
            else -> ((presenter as TaggedCallback).payload as MatchStatisticsFragment).also { it.setLoading(false) }.context
        }
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
