/*
 * A banner entry built by LoadStoreHomeJob; url may be null, image not.
 */
package sections

data class BannerItem(val id: Long, val name: String, val image: String, val url: String?) : Section {
    override fun toString(): String = "Item(id=$id, name=$name, image=$image, url=$url)"
}
