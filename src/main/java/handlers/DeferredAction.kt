package handlers

/** Work put off until its caller is ready for it. */
fun interface DeferredAction {

    fun invoke()
}
