package app.store

/**
 * Hands a tapped item on to the target's click handler (kind 12: a product's image preview).
 */
class ItemClickCallback(@JvmField val kind: Int, @JvmField val target: Any) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any) {
        (target as (Any) -> Unit).invoke(item)
    }
}
