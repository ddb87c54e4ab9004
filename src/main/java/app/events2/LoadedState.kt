package app.events2

/** The app's anonymous device id once it is known, and the lock that guards its creation. */
object LoadedState {

    @JvmField
    @Volatile
    var anonymousGuid: String? = null

    private val lock = Any()

    @JvmStatic
    fun getAnonymousGuid(): String? = anonymousGuid

    @JvmStatic
    fun getLock(): Any = lock
}
