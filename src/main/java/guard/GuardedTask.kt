package guard

/** Work that runs while the store's guard is held; its result is handed back. */
interface GuardedTask {

    fun execute(): Any?
}
