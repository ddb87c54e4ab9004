package video

/** Told of each event of a video, with the listener or state it acts on. */
interface VideoFrameListener {
    fun invoke(obj: Any?)
}
