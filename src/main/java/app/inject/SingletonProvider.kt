package app.inject

import inject.ValueFactory

/**
 * Asks its factory once, on the first get, and gives that same value from then on. Wrapping a
 * SingletonProvider again gives it back unchanged.
 */
class SingletonProvider private constructor(private var factory: ValueFactory?) : ValueFactory {

    @Volatile
    private var instance: Any? = UNSET

    override fun get(): Any? {
        var result = instance
        if (result === UNSET) {
            synchronized(this) {
                result = instance
                if (result === UNSET) {
                    result = factory!!.get()
                    instance = result
                    // The factory is no longer needed once the value is made.
                    factory = null
                }
            }
        }
        return result
    }

    companion object {
        private val UNSET = Any()

        @JvmStatic
        fun of(factory: ValueFactory): ValueFactory =
            if (factory is SingletonProvider) factory else SingletonProvider(factory)
    }
}
