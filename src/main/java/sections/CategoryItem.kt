/*
 * One category entry that LoadStoreHomeJob builds from repository data for CategorySection.
 */
package sections

data class CategoryItem(val id: Long, val name: String, val image: String) : Section {
    override fun toString(): String = "Item(id=$id, name=$name, image=$image)"
}
