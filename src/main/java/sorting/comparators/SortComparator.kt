/*
 * Holds many unrelated orderings behind one Comparator, chosen by kind and applied after unchecked
 * casts, so both arguments must be of that kind's type. Some kinds reuse others: kind 7 builds
 * kinds 10 and 11. Some handle nulls or a special value first. Kind 17 runs under a crash guard.
 */
package sorting.comparators

import animation.AnimationKey
import chain.ChainBuilder
import chain.Chains
import app.crash2.CrashShield
import entries.PriorityEntry
import entries.TimedEntry
import events.DatedItem
import events.ordering.ComparisonGuard
import nodes.NamedNode
import nodes.SortableNode
import ranking.Ranking
import rules.RankedRule
import scheduling.ScheduledItem
import school.SchoolRowBinding
import selection.Bucket
import selection.Candidate
import selection.Interval
import selection.Ranks
import slots.Slot
import tracks.Comparisons
import tracks.TrackEntry
import java.io.File
import java.util.Collections

/**
 * Comparator whose ordering is selected by [kind].
 */
class SortComparator(@JvmField val kind: Int) : Comparator<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any, second: Any): Int {
        // A kind with no case, including negatives and any above 24, compares Ranking by rank,
        // highest first.
        return when (kind) {
            // Orders by name descending, because the second file is compared to the first.
            0 -> (second as File).name.compareTo((first as File).name)
            1 -> {
                val name = (first as File).name
                val length = FileNames.PREFIX_LENGTH
                // Only the first PREFIX_LENGTH characters count. A shorter name makes substring
                // throw.
                name.substring(0, length).compareTo((second as File).name.substring(0, length))
            }
            2 -> (first as PriorityEntry).info.priority.compareTo((second as PriorityEntry).info.priority)
            3 -> (first as TimedEntry).timestamp.compareTo((second as TimedEntry).timestamp)
            // Sorts higher rank first. For ranks 1 and 3, 3 minus 1 is 2, so the rank-1 row goes
            // after.
            4 -> (second as SchoolRowBinding).rank - (first as SchoolRowBinding).rank
            5 -> {
                val value = first as Int
                val otherValue = second as Int
                // -1 sorts before every other value.
                if (value == -1) {
                    if (otherValue == -1) 0 else -1
                } else if (otherValue == -1) {
                    1
                } else {
                    // Other values sort ascending: for 3 and 5 this gives -2.
                    value - otherValue
                }
            }
            // Every pair is equal, so a stable sort keeps the input order.
            6 -> 0
            7 -> {
                val list = first as List<Interval>
                val list1 = second as List<Interval>
                // The lists are compared in three steps: best interval by kind 10's preferences,
                // then list size, then best interval by kind 11. Collections.max throws on an
                // empty list.
                ChainBuilder.of(
                    Interval.comparePreferences(
                        Collections.max(list, SortComparator(10)),
                        Collections.max(list1, SortComparator(10))
                    )
                )
                    .compareInts(list.size, list1.size)
                    .compareBy(
                        Collections.max(list, SortComparator(11)),
                        Collections.max(list1, SortComparator(11)),
                        SortComparator(11)
                    )
                    .result()
            }
            // Needs Bucket to be Comparable; only each list's maximum is ranked.
            8 -> Collections.max(first as List<Bucket>).compareRank(Collections.max(second as List<Bucket>))
            // Only the first elements are ranked, so an empty list throws.
            9 -> (first as List<Candidate>)[0].compareRank((second as List<Candidate>)[0])
            10 -> Interval.comparePreferences(first as Interval, second as Interval)
            11 -> {
                val interval = first as Interval
                val other = second as Interval
                // The pixel and second bitrate orderings depend only on the first interval's
                // flags.
                val ordering = if (interval.withinLimits && interval.fullySupported) {
                    Ranks.PRIMARY_ORDER
                } else {
                    Ranks.PRIMARY_ORDER.reverse()
                }
                val chain = Chains.START
                val bitrate = interval.bitrate
                // The bitrate direction comes from the first interval's preferLowest setting:
                // reversed primary if set, else secondary.
                chain.compareBy(
                    bitrate,
                    other.bitrate,
                    if (interval.settings.preferLowest) Ranks.PRIMARY_ORDER.reverse() else Ranks.SECONDARY_ORDER
                )
                    .compareBy(interval.pixelCount, other.pixelCount, ordering)
                    .compareBy(bitrate, other.bitrate, ordering)
                    .result()
            }
            12 -> {
                val key = first as AnimationKey
                val other = second as AnimationKey
                // Sorts by value descending, then lhs and rhs ascending to break ties.
                var r = other.value.compareTo(key.value)
                if (r == 0) {
                    r = key.lhs.compareTo(other.lhs)
                    if (r == 0) r = key.rhs.compareTo(other.rhs)
                }
                r
            }
            13 -> {
                val key = first as AnimationKey
                val other = second as AnimationKey
                // All three fields, offset, lhs and rhs, sort descending.
                var r = other.offset.compareTo(key.offset)
                if (r == 0) {
                    r = other.lhs.compareTo(key.lhs)
                    if (r == 0) r = other.rhs.compareTo(key.rhs)
                }
                r
            }
            // Sorts by year ascending.
            14 -> (first as Slot).year - (second as Slot).year
            15 -> (first as Slot).heat.compareTo((second as Slot).heat)
            16 -> {
                val bytes = first as ByteArray
                val otherBytes = second as ByteArray
                // Shorter arrays sort first. Equal lengths compare element by element as signed
                // bytes, so [1,5] against [1,9] gives -4.
                if (bytes.size == otherBytes.size) {
                    for (i in bytes.indices) {
                        val b = bytes[i]
                        val b1 = otherBytes[i]
                        if (b != b1) {
                            return b - b1
                        }
                    }
                    0
                } else {
                    bytes.size - otherBytes.size
                }
            }
            17 -> {
                val item = first as DatedItem
                val other = second as DatedItem
                var result = 0
                // If the guard is ignored, or anything is thrown, the result is 0.
                if (!CrashShield.isIgnored(ComparisonGuard::class.java)) {
                    try {
                        // When the first date is null, -1 is kept whatever the second date is.
                        var order = -1
                        val date = item.date
                        if (date != null) {
                            val otherDate = other.date
                            if (otherDate != null) {
                                // Sorts later dates first: Jan against Mar gives 1. A null second
                                // date with a non-null first gives 1.
                                if (otherDate >= date) {
                                    order = if (otherDate == date) 0 else 1
                                }
                            } else {
                                order = 1
                            }
                        }
                        result = order
                    } catch (e: Throwable) {
                        CrashShield.reportCrash(e, ComparisonGuard::class.java)
                    }
                }
                result
            }
            18 -> {
                val item = first as DatedItem
                val other = second as DatedItem
                val date = item.date
                // Same ordering as kind 17 but without the guard: later dates first, and a null
                // first date always gives -1.
                if (date == null) {
                    -1
                } else {
                    val otherDate = other.date
                    if (otherDate != null) {
                        if (otherDate < date) -1 else if (otherDate == date) 0 else 1
                    } else {
                        1
                    }
                }
            }
            19 -> {
                val item = first as ScheduledItem
                val other = second as ScheduledItem
                val dueDate = item.dueDate
                if (dueDate == null) {
                    -1
                } else {
                    val otherDueDate = other.dueDate
                    if (otherDueDate != null) {
                        // Later due dates sort first. A null second date gives 1.
                        if (otherDueDate < dueDate) -1 else if (otherDueDate == dueDate) 0 else 1
                    } else {
                        1
                    }
                }
            }
            20 -> {
                val rule = first as RankedRule
                val other = second as RankedRule
                val primary = rule.formatRank.compareTo(other.formatRank)
                // Sorts by formatRank, then by formatLabel when ranks tie.
                if (primary == 0) rule.formatLabel.compareTo(other.formatLabel) else primary
            }
            21 -> {
                val albumName1 = first as String
                val albumName2 = second as String
                // "Camera" sorts before every other album.
                if (albumName2 == "Camera") {
                    if (albumName1 == "Camera") 0 else 1
                } else if (albumName1 == "Camera") {
                    -1
                } else {
                    // "Camera" is matched exactly; other names sort ignoring case.
                    albumName1.compareTo(albumName2, ignoreCase = true)
                }
            }
            // Orders by the entries' ids through Comparisons.compare.
            22 -> Comparisons.compare((first as TrackEntry).entry.id, (second as TrackEntry).entry.id)
            // Sorts the newest modified file first.
            23 -> (second as File).lastModified().compareTo((first as File).lastModified())
            // Both casts must succeed, and names sort ascending.
            24 -> ((first as SortableNode) as NamedNode).name.compareTo(((second as SortableNode) as NamedNode).name)
            else -> (second as Ranking).rank.compareTo((first as Ranking).rank)
        }
    }
}
