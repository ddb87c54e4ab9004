package app.store.common

import app.store.StateReducer

/**
 * Runs when a job ends, however it ends, and hands the target on to the store's reducer of the
 * same kind (kind 1 forgets the cart's finished submit job).
 */
class JobCompletionHandler(private val kind: Int, private val target: Any) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        StateReducer(kind, target).invoke(null)
    }
}
