/*
 * Student-of-the-month entry with image and logo URLs; toString labels it Item, as BannerItem
 * does.
 */
package app.play.academy.presentation.home

data class StageItem(
    val id: Long,
    val name: String,
    val thumbnail: String,
    val originalImage: String,
    val stageLogo: String
) {
    override fun toString(): String =
        "Item(id=$id, name=$name, thumbnail=$thumbnail, originalImage=$originalImage, stageLogo=$stageLogo)"
}
