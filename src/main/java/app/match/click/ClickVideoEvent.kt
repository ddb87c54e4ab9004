/*
 * Represents a match-detail video view as an analytics event with a fixed name and params from id
 * and matchName; toString drops the Event suffix.
 */
package app.match.click

import android.os.Bundle
import analytics.NamedParams
import com.google.android.gms.internal.measurement.X1_2

data class ClickVideoEvent(
    val id: Long,
    val matchName: String
) : NamedParams {
    override fun getName() = "match_detail_video_view"
    /**
     * Built on each call, keyed match_id and match_name.
     */
    override fun getParams(): Bundle = X1_2.d(Pair("match_id", id), Pair("match_name", matchName))

    override fun toString() = "ClickVideo(id=$id, matchName=$matchName)"
}
