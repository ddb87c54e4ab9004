package nodes

/**
 * A node shown under a name; siblings are sorted by it.
 */
interface NamedNode {
    val name: String
}
