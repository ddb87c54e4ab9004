/*
 * Holds extras in an insertion-ordered map. Equality and hash depend only on the map's entries,
 * not their order.
 */
package viewmodel.extras

abstract class CreationExtras {
    @JvmField
    val extras: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    final override fun equals(other: Any?): Boolean {
        return other is CreationExtras && extras == other.extras
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
