package work

import java.util.UUID

/**
 * What one piece of background work stands at: its [state] as WorkManager numbers it (0 enqueued,
 * 1 running, 2 succeeded, 3 failed, 4 blocked, 5 cancelled), its output, tags and progress.
 */
class WorkStatus(
    @JvmField val id: UUID,
    @JvmField val state: Int,
    @JvmField val output: OutputData,
    @JvmField val tags: List<*>,
    @JvmField val progress: WorkData,
    @JvmField val runAttemptCount: Int,
    @JvmField val generation: Int
)
