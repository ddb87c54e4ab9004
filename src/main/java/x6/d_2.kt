package x6

/** The keys a crash-report session is given, by name. */
class d_2(keys: Map<String, String>) {

    private val keys = HashMap(keys)

    /** A copy of the keys, to be written. */
    fun a(): Map<String, String> = HashMap(keys)
}
