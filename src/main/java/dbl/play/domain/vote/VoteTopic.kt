/*
 * Describes a vote topic with its time window and derives display text, a percent progress and a
 * color resource from the current clock. All three derived values are lazy, so they reflect the
 * moment of first access and never update afterwards. progressColor reads progress, so it is fixed
 * at that same moment.
 */
package dbl.play.domain.vote

import java.util.concurrent.TimeUnit

data class VoteTopic(
        val id: Long,
        val name: String,
        val description: String?,
        val logo: String,
        val infoLogo: String?,
        val startTime: Long,
        val endTime: Long,
        val totalVotes: Int,
        val status: VoteStatus,
        val theme: VoteTheme,
        val tncUrl: String?
) {
        val timeLeft: String by lazy {
                // Days, hours and minutes are each truncated. For example, 90 minutes left gives
                // "1 hour(s) left", and anything under a minute, including an end already passed,
                // gives "1 minute left".
                val timeLeft = endTime - System.currentTimeMillis()

                TimeUnit.MILLISECONDS.toDays(timeLeft).takeIf { days -> days > 0 }
                        ?.let { days -> "$days day(s) left" }
                        ?: TimeUnit.MILLISECONDS.toHours(timeLeft)
                                .takeIf { hours -> hours > 0 }
                                ?.let { hours -> "$hours hour(s) left" }
                        ?: TimeUnit.MILLISECONDS.toMinutes(timeLeft)
                                .takeIf { minutes -> minutes > 0 }
                                ?.let { minutes -> "$minutes minutes left" }
                        ?: "1 minute left"
        }

        val progress: Int by lazy {
                val currentTime = System.currentTimeMillis()
                if (startTime > currentTime) {
                        0
                } else {
                        val timeLength = TimeUnit.MILLISECONDS.toHours(
                                endTime - startTime
                        )
                        val timePassed = TimeUnit.MILLISECONDS.toHours(
                                currentTime - startTime
                        )
                        // For example, 4 hours into a 10-hour window gives 4 / 10 * 100 = 40. Past
                        // the end the value exceeds 100 and is clamped below.
                        val progress = (timePassed.toFloat() / timeLength * 100).toInt()

                        when {
                                progress > 100 -> 100
                                progress < 0 -> 0
                                else -> progress
                        }
                }
        }

        // Color resource id chosen by status and progress
        val progressColor: Int by lazy {
                // FINISHED takes precedence regardless of progress. Otherwise the buckets are 0,
                // 1–50, 51–75 and above 75.
                if (status == VoteStatus.FINISHED) {
                        2131100465
                } else {
                        if (progress == 0) {
                                2131100464
                        } else if (progress <= 50) {
                                2131100466
                        } else if (progress <= 75) {
                                2131100467
                        } else {
                                2131100463
                        }
                }
        }
}
