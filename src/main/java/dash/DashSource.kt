package dash

/**
 * A DASH media source as the loads that sync its clock see it: once the server's time is known,
 * or can't be had, the source goes on with its manifest.
 */
interface DashSource {

    /** Builds what plays from the current manifest; [resolved] is true once the clock offset is settled. */
    fun processManifest(resolved: Boolean)
}
