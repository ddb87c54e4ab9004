package app.match.click

import android.os.Bundle
import analytics.NamedParams
import com.google.android.gms.internal.measurement.X1_2
import kotlin.Pair as g_2

data class ClickStatisticsEvent(
    val id: Long,
    val matchName: String
) : NamedParams {
    override fun getName() = "match_detail_stats_view"
    /**
     * Built on each call, keyed match_id and match_name.
     */
    override fun getParams(): Bundle = X1_2.d(g_2("match_id", id), g_2("match_name", matchName))

    override fun toString() = "ClickStatistics(id=$id, matchName=$matchName)"
}
