package app.match.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.model.match.Match
import dbl.play.ui.match.detail.MatchDetailTabActivity
import errors.NoWhenBranchException
import match.livestream.MatchLiveStreamFragment
import app.match.click.MatchTabType
import parcel.BundleParcels
import photos.MatchPhotosFragment
import app.match.videos.MatchVideosFragment
import app.match.statistics.MatchStatisticsFragment
import kotlin.Pair as Pair2
import app.match.MatchGalleryFragment

/**
 * Pager adapter. Kinds 0 to 3 hold fragments and titles added through [add];
 * kind 4 builds the match detail tabs from a [Match].
 */
class MatchDetailPagerAdapter : FragmentPagerAdapter {
    /**
     * Kinds 0 to 3 are list based. Any other value makes getPageTitle and getItem treat titles as tab pairs and
     * source as a Match.
     */
    @JvmField
    val kind: Int

    /** Fragment list for the list-based kinds, the [Match] for the match detail tabs. */
    @JvmField
    var source: Any? = null

    /** Titles for the list-based kinds, tab type and title pairs for the match detail tabs. */
    lateinit var titles: ArrayList<Any?>

    /**
     * Here source and titles stay unset. Both must be set to lists before getCount, add or paging
     * is used, or reading them throws.
     */
    constructor(fragmentManager: FragmentManager, behavior: Int, kind: Int) : super(fragmentManager, behavior) {
        this.kind = kind
    }

    constructor(
        activity: MatchDetailTabActivity, fragmentManager: FragmentManager, match: Match
    ) : super(fragmentManager, 0) {
        kind = 4
        source = match
        val isStreamingOrGoesToStreaming = match.streamingStatus.id == 2 || match.streamingStatus.id == 3
        // The tab order is fixed: livestream, photos, short videos and videos when enabled, then
        // news and statistics always, so there are two to six tabs.
        val types = ArrayList<Any?>()
        if (isStreamingOrGoesToStreaming) {
            val item = Pair2(MatchTabType.LIVESTREAM, activity.getString(2131952008))
            types.add(item)
        }

        if (match.isPhotoVisible) {
            val item = Pair2(MatchTabType.PHOTOS, activity.getString(2131952009))
            types.add(item)
        }

        if (match.isShortVideoVisible) {
            val item = Pair2(MatchTabType.SHORT_VIDEOS, activity.getString(2131952068))
            types.add(item)
        }

        if (match.isVideoVisible) {
            val item = Pair2(MatchTabType.VIDEOS, activity.getString(2131952010))
            types.add(item)
        }

        val newsItem = Pair2(MatchTabType.NEWS, activity.getString(2131952102))
        types.add(newsItem)
        val statisticsItem = Pair2(MatchTabType.STATISTICS, activity.getString(2131952023))
        types.add(statisticsItem)
        titles = types
    }

    /**
     * The count comes from titles alone, so for the list kinds the fragment list must have the
     * same length.
     */
    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence? {
        return when (kind) {
            0, 1, 2, 3 -> titles[position] as CharSequence?
            else -> {
                // For kind 4, the tab title is the second value of each pair.
                val pair = titles[position] as Pair2<*, *>
                pair.second as CharSequence?
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        when (kind) {
            0, 1, 2, 3 -> return (source as ArrayList<*>)[position] as Fragment
            else -> {
                val fragment: Fragment

                // The branch numbers follow MatchTabType's declaration order. Reordering that enum
                // changes which fragment each tab gets.
                val ordinal = ((titles[position] as Pair2<*, *>).first as MatchTabType).ordinal
                val match = source as Match?
                when (ordinal) {
                    0 -> {
                        fragment = MatchLiveStreamFragment()
                        val args = Bundle()
                        args.putParcelable("match", BundleParcels.toParcelable(match))
                        fragment.setArguments(args)
                    }

                    1 -> {
                        fragment = MatchPhotosFragment()
                        val args = Bundle()
                        args.putParcelable("match", BundleParcels.toParcelable(match))
                        fragment.setArguments(args)
                    }

                    2 -> {
                        // Throws if source is null.
                        val tabMatch = match!!
                        fragment = MatchVideosFragment()
                        fragment.setArguments(X1_2.d(Pair2("match", BundleParcels.toParcelable(tabMatch))))
                    }

                    3 -> {
                        fragment = MatchGalleryFragment()
                        val args = Bundle()
                        args.putParcelable("match", BundleParcels.toParcelable(match))
                        fragment.setArguments(args)
                    }

                    4 -> {
                        val tabMatch = match!!
                        fragment = app.category.MatchGalleryFragment()
                        fragment.setArguments(X1_2.d(Pair2("match", BundleParcels.toParcelable(tabMatch))))
                    }

                    5 -> {
                        val tabMatch = match!!
                        fragment = MatchStatisticsFragment()
                        fragment.setArguments(X1_2.d(Pair2("match", BundleParcels.toParcelable(tabMatch))))
                    }

                    else -> throw NoWhenBranchException(5)
                }
                return fragment
            }
        }
    }

    /** Adds a fragment with its title for the list-based kinds. */
    fun add(fragment: Fragment?, title: String?) {
        // Titles and fragments are appended together, so one position indexes both lists.
        titles.add(title)
        @Suppress("UNCHECKED_CAST")
        (source as ArrayList<Any?>).add(fragment)
    }
}
