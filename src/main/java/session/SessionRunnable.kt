package session

/** Work of a streaming session posted to its handler: kind 0 when the tracks are all known, kind 1 when a track's format changed. */
class SessionRunnable(@JvmField val holder: SessionHolder, @JvmField val kind: Int) : Runnable {

    override fun run() {
        if (kind == 0) holder.tracksEnded = true
        holder.maybeFinishPrepare()
    }
}
