package tracks

import com.google.android.exoplayer2.Format

/** Orders values where null comes first. */
object Comparisons {
    @JvmStatic
    fun <T : Comparable<T>> compare(first: T?, second: T?): Int = compareValues(first, second)
}

/** A track, as the format that describes it. */
class TrackEntry(@JvmField val entry: Format)
