package maps

object ReadOnlyMaps {

    /** The one shared empty map, so keys without extras do not each carry their own. */
    @JvmField
    val EMPTY: Map<String, String> = emptyMap()
}
