package pending

/**
 * An action held until its owner is ready, such as a view attaching or a session opening.
 */
class PendingAction(@JvmField val action: Runnable) {
    fun execute() {
        action.run()
    }
}
