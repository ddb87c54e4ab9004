/*
 * Status for a topic list that loaded empty, with an optional message.
 */
package vote.topics

import vote.topics.AttendanceItem as AnalyticsEvent

data class EmptyStatus(val message: String?) : AnalyticsEvent() {

    override fun toString() = "Empty(message=$message)"
}
