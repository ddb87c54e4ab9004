package app.random

import java.util.Random

/** [RandomProvider] that keeps one [Random] per thread. */
class PooledRandomProvider : RandomProvider() {
    /**
     * Each thread lazily gets its own Random, so none is shared across threads.
     */
    private val pool = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun random(): Random = pool.get()
}
