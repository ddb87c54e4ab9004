package app.state

/**
 * The friend detail dialog's only status: nothing is running.
 */
object Idle {
    override fun toString(): String = "Idle"
}
