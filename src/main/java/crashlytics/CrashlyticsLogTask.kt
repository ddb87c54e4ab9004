package crashlytics

import crashreporting.CrashlyticsComponent

/** Records the signed-in user on the crash reporter's core: kind 0 the id, kind 1 the name. */
class CrashlyticsLogTask(
    private val core: CrashlyticsComponent.Core,
    private val value: String?,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> core.userId = value
            else -> core.userName = value
        }
    }
}
