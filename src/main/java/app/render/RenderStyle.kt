package app.render

/**
 * A set of named style properties. Merging takes in another style's properties that this one does
 * not set yet, so properties already set here win.
 */
class RenderStyle {
    val properties: MutableMap<String, Any?> = LinkedHashMap()

    fun merge(other: RenderStyle?): RenderStyle {
        other?.properties?.forEach { (name, value) -> properties.putIfAbsent(name, value) }
        return this
    }
}
