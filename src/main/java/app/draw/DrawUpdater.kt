package app.draw

/** A view part that updates itself right before the next frame is drawn. */
interface DrawUpdater {
    fun update()
}
