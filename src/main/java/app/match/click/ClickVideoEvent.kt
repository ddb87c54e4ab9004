package app.match.click

import android.os.Bundle
import app.events2.ParcelMapHelper
import com.google.android.gms.internal.measurement.X1_2
import kotlin.Pair as g_2

data class ClickVideoEvent(
    val id: Long,
    val matchName: String
) : ParcelMapHelper() {
    override val name = "match_detail_video_view"
    /**
     * Built once at construction, keyed match_id and match_name.
     */
    override val params: Bundle = X1_2.d(g_2("match_id", id), g_2("match_name", matchName))

    override fun toString() = "ClickVideo(id=$id, matchName=$matchName)"
}
