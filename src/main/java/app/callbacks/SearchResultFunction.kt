/*
 * One function type serves two jobs picked by the variant, and each job casts the three untyped
 * slots its own way: query, response and status for a state update, or breakdown types, match
 * stats and team for a page. A slot of the wrong type fails with ClassCastException only when
 * invoke runs.
 */
package app.callbacks

import android.text.Editable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.breakdown.BreakdownsFragment
import app.breakdown.PremiumBoxScoreFragment
import app.breakdown.BreakdownType
import parcel.BundleParcels as ParcelWrapper
import app.status.FloatMath
import dbl.play.domain.SearchResponse
import dbl.play.model.match.BoxScore
import dbl.play.model.team.Team

/**
 * Variant 0 replaces the search state with the captured query, response and status;
 * any other variant builds the statistics page for the given position.
 */
class SearchResultFunction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val variant: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (variant) {
        0 -> {
            // The old state is only type-checked; none of its fields carry into the new one.
            value as SearchState
            val query = first as Editable?
            val response = second as SearchResponse?
            SearchState(query, response, third as FloatMath)
        }

        else -> {
            val index = value as Int
            @Suppress("UNCHECKED_CAST")
            val type = (first as ArrayList<BreakdownType>)[index]
            val fragment: Fragment
            when (type) {
                BreakdownType.BREAKDOWNS -> {
                    val stats = second as BoxScore.AiSummary.Stats
                    fragment = BreakdownsFragment()
                    fragment.arguments = bundleOf("match-breakdowns" to stats)
                }

                else -> {
                    val team = third as Team?
                    fragment = PremiumBoxScoreFragment()
                    val parcelable = ParcelWrapper.wrap(team)
                    fragment.arguments = bundleOf("team" to parcelable, "statistics_type" to type)
                }
            }
            fragment
        }
    }
}
