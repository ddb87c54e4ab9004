/*
 * Implements DiffUtil item comparison for many lists in one class, with the integer kind choosing
 * which item type to cast to and which fields to compare. areItemsTheSame decides whether two
 * items are the same row by a key field (id, key, label, title, userId, entryId or an enum
 * ordinal). areContentsTheSame then decides whether a matched row must be rebound, using equals
 * for every kind except 20, which uses reference identity. A kind that does not match the list's
 * item type fails with a ClassCastException at the first comparison. Any kind outside 0 to 21 is
 * handled as the LocalVideo list of kind 18.
 */
package app.customerservice

import androidx.recyclerview.widget.DiffUtil
import app.adapter.HeaderBase
import app.gallery.Season as GroupItem
import app.interests.InterestItemView
import app.match.statistics.SortOrder
import app.school.Achievements
import app.school.Album
import app.school.Header
import app.school.Honor
import app.school.IdHolder
import app.school.Item
import app.school.ListEntry
import app.school.MatchRoster
import app.school.RosterItem
import app.mystatistics.Season2
import app.detail.Season as SectionItem
import dbl.play.model.customerservice.CustomerServiceCategory
import dbl.play.model.livestream.LiveStream
import dbl.play.model.match.BoxScore
import dbl.play.model.match.Match
import dbl.play.model.news.News
import dbl.play.model.photo.PhotoAlbum
import dbl.play.model.video.LocalVideo

// Shared diff callback; [kind] selects which item type is being compared.
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; returning false makes the
     * row rebind with the new item.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            // Mixed header and entry lists compare through IdHolder's equals whatever subtype each
            // side is; which pairs count as the same row is decided per subtype in
            // areItemsTheSame.
            19 -> {
                val s = newItem as IdHolder
                (oldItem as IdHolder).equals(s)
            }

            // Each enum constant is a single instance, so === is true exactly when both sides are
            // the same constant.
            20 -> (oldItem as SortOrder) === (newItem as SortOrder)
            // Kinds 16, 14 and 11 are all News lists and compare the same way in both methods.
            16 -> (oldItem as News).equals(newItem as News)
            14 -> (oldItem as News).equals(newItem as News)
            11 -> (oldItem as News).equals(newItem as News)
            17 -> (oldItem as LiveStream).equals(newItem as LiveStream)
            8 -> {
                val s = newItem as IdHolder
                (oldItem as IdHolder).equals(s)
            }

            2 -> {
                val s = newItem as SectionItem
                (oldItem as SectionItem).equals(s)
            }

            3 -> {
                val s = newItem as GroupItem
                (oldItem as GroupItem).equals(s)
            }

            18 -> (oldItem as LocalVideo).equals(newItem as LocalVideo)
            7 -> {
                val s = newItem as Item
                (oldItem as Item).equals(s)
            }

            0 -> {
                val s = newItem as CustomerServiceCategory
                (oldItem as CustomerServiceCategory).equals(s)
            }

            // The whole row is compared, not just the title key areItemsTheSame uses, so a Season2
            // row is reported as changed and rebound when its other fields differ.
            4 -> {
                val s = newItem as Season2
                (oldItem as Season2).equals(s)
            }

            6 -> {
                val s = newItem as Honor
                (oldItem as Honor).equals(s)
            }

            5 -> (oldItem as HeaderBase).equals(newItem as HeaderBase)
            15 -> (oldItem as PhotoAlbum).equals(newItem as PhotoAlbum)
            21 -> {
                val s = newItem as BoxScore.AiSummary.Breakdown
                (oldItem as BoxScore.AiSummary.Breakdown).equals(s)
            }

            9 -> {
                val s = newItem as IdHolder
                (oldItem as IdHolder).equals(s)
            }

            1 -> {
                val s = newItem as InterestItemView
                (oldItem as InterestItemView).equals(s)
            }

            10 -> {
                val s = newItem as Match
                (oldItem as Match).equals(s)
            }

            12 -> {
                val s = newItem as IdHolder
                (oldItem as IdHolder).equals(s)
            }

            13 -> {
                val s = newItem as MatchRoster
                (oldItem as MatchRoster).equals(s)
            }

            else -> (oldItem as LocalVideo).equals(newItem as LocalVideo)
        }
    }

    /**
     * Returning true lets DiffUtil keep and update or move the row instead of removing it and
     * inserting a new one.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            // Mixed list: only two ListEntry items (by entryId) or two Header items (by id) can
            // match, so a header next to an entry is always a different row. Kinds 8, 9 and 12
            // follow this pattern with Achievements, Album and RosterItem keyed by userId.
            19 -> {
                val oldItem1 = oldItem as IdHolder
                val newItem1 = newItem as IdHolder
                if (oldItem1 is ListEntry && newItem1 is ListEntry) {
                    oldItem1.entryId.equals(newItem1.entryId)
                } else {
                    if (oldItem1 is Header && newItem1 is Header) {
                        oldItem1.id.equals(newItem1.id)
                    } else {
                        false
                    }
                }
            }

            // Equal ordinals mean the same enum constant.
            20 -> (oldItem as SortOrder).ordinal == (newItem as SortOrder).ordinal
            16 -> (oldItem as News).id.equals((newItem as News).id)
            14 -> (oldItem as News).id.equals((newItem as News).id)
            11 -> (oldItem as News).id.equals((newItem as News).id)
            17 -> (oldItem as LiveStream).id.equals((newItem as LiveStream).id)
            8 -> {
                val oldItem1 = oldItem as IdHolder
                val newItem1 = newItem as IdHolder
                if (oldItem1 is Achievements && newItem1 is Achievements) {
                    oldItem1.id.equals(newItem1.id)
                } else {
                    if (oldItem1 is Header && newItem1 is Header) {
                        oldItem1.id.equals(newItem1.id)
                    } else {
                        false
                    }
                }
            }

            2 -> (oldItem as SectionItem).key == (newItem as SectionItem).key
            3 -> (oldItem as GroupItem).key == (newItem as GroupItem).key
            18 -> (oldItem as LocalVideo).id.equals((newItem as LocalVideo).id)
            // Item rows are keyed by label, so two items with the same label are matched as one
            // row and then compared in full by areContentsTheSame.
            7 -> (oldItem as Item).label == (newItem as Item).label
            0 -> (oldItem as CustomerServiceCategory).id.equals((newItem as CustomerServiceCategory).id)
            4 -> (oldItem as Season2).title == (newItem as Season2).title
            6 -> (oldItem as Honor).label == (newItem as Honor).label
            5 -> (oldItem as HeaderBase).key.equals((newItem as HeaderBase).key)
            15 -> (oldItem as PhotoAlbum).id.equals((newItem as PhotoAlbum).id)
            // Breakdown rows are keyed by title alone; any other change shows up only through
            // areContentsTheSame.
            21 -> {
                val oldItem1 = oldItem as BoxScore.AiSummary.Breakdown
                val newItem1 = newItem as BoxScore.AiSummary.Breakdown
                oldItem1.title == newItem1.title
            }

            9 -> {
                val oldItem1 = oldItem as IdHolder
                val newItem1 = newItem as IdHolder
                if (oldItem1 is Album && newItem1 is Album) {
                    oldItem1.id.equals(newItem1.id)
                } else {
                    if (oldItem1 is Header && newItem1 is Header) {
                        oldItem1.id.equals(newItem1.id)
                    } else {
                        false
                    }
                }
            }

            1 -> (oldItem as InterestItemView).id.equals((newItem as InterestItemView).id)
            10 -> (oldItem as Match).id.equals((newItem as Match).id)
            12 -> {
                val oldItem1 = oldItem as IdHolder
                val newItem1 = newItem as IdHolder
                if (oldItem1 is RosterItem && newItem1 is RosterItem) {
                    oldItem1.userId.equals(newItem1.userId)
                } else {
                    if (oldItem1 is Header && newItem1 is Header) {
                        oldItem1.id.equals(newItem1.id)
                    } else {
                        false
                    }
                }
            }

            13 -> (oldItem as MatchRoster).id.equals((newItem as MatchRoster).id)
            else -> (oldItem as LocalVideo).id.equals((newItem as LocalVideo).id)
        }
    }
}
