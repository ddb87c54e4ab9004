/*
 * Defines analytics events for the vote topic detail screen, each giving an event name and a
 * parameter Bundle.
 */
package dbl.play.vote.presentation.topic.detail

import android.os.Bundle
import analytics.NamedParams
import com.google.android.gms.internal.measurement.X1_2

sealed class VoteTopicTracker : NamedParams {
    abstract override fun getName(): String
    abstract override fun getParams(): Bundle

    /**
     * Logged with the viewed topic's id under the vote_id parameter.
     */
    data class View(val id: Long) : VoteTopicTracker() {
        override fun getName(): String = "vote_detail_view"
        override fun getParams(): Bundle = X1_2.d(VOTE_ID to id)

        companion object {
            private const val VOTE_ID = "vote_id"
        }
    }
}
