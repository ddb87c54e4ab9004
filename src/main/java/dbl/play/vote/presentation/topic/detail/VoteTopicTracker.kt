package dbl.play.vote.presentation.topic.detail

import android.os.Bundle
import analytics.NamedParams
import com.google.android.gms.internal.measurement.X1_2

sealed class VoteTopicTracker : NamedParams {
    abstract override val name: String
    abstract override val params: Bundle

    /**
     * Detail view event; params hold the topic id under the vote_id key.
     */
    data class View(val id: Long) : VoteTopicTracker() {
        override val name: String = "vote_detail_view"
        override val params: Bundle = X1_2.d(VOTE_ID to id)

        companion object {
            private const val VOTE_ID = "vote_id"
        }
    }
}
