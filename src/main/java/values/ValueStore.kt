package values

/** Named values collected before they are handed on as one set. */
class ValueStore {
    @JvmField
    val values = HashMap<String, Any?>()
}
