package nodes

/**
 * A node of a tree that can be put in order among its siblings.
 */
interface SortableNode
