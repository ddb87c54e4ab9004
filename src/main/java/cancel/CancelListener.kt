package cancel

/** Told when the user cancels what it listens to. */
interface CancelListener {
    fun onCancel()
}
