/*
 * Banner entry with an image and an optional link; toString prints it as Item.
 */
package app.play.academy.presentation.home

internal data class BannerItem(val id: Long, val image: String, val link: String?) {
    override fun toString(): String = "Item(id=$id, image=$image, link=$link)"
}
