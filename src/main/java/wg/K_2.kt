package wg

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that code without suspend functions reads. */
object K_2 {

    /** The pool for blocking work: network, files and databases. */
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
