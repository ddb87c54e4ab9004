package app.listener

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import app.dispatch3.DateFormatUtil
import com.bumptech.glide.Glide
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
 * Hears a match's requests. Kind 3: the match's detail, which fills its screen's header and builds the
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
                // The header: the two teams' logos around the score (hidden while the match's status is 1, as the
                // lists do), the competition, the streaming status, the venue, the date and the time.
                Glide.with(activity).load(match.teamA?.logo).into(activity.headerImage)
                Glide.with(activity).load(match.teamB?.logo).into(activity.teamLogoImage)
                activity.scoreText.text = if (match.status?.id == 1) "" else "${match.scoreA} - ${match.scoreB}"
                activity.subtitleText.text = match.competition?.name
                activity.statusText.text = match.streamingStatus?.name
                activity.venueText.text = match.venue?.name
                activity.dateText.text = match.date?.let { DateFormatUtil.convertDate(it, "yyyy-MM-dd", "dd MMM yyyy") }
                activity.timeText.text = match.time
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
