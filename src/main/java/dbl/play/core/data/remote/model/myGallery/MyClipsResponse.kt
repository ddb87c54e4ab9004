/*
 * Models a Gson-parsed clip gallery reply: data holds season groups, each listing albums, and each
 * album carries a count, date, button and item thumbnails; meta may add one top-level button.
 */
package dbl.play.core.data.remote.model.myGallery

import com.google.gson.annotations.SerializedName as JsonField

data class MyClipsResponse(
    val title: String? = null,
    val message: String? = null,
    val data: List<Season>,
    val meta: Meta?,
) {
    data class Meta(
        val button: Button?,
    )

    data class Season(
        @field:JsonField("group_title")
        val title: String,
        val galleries: List<Album>,
    )

    data class Album(
        val title: String,
        val count: Int,
        val date: String,
        val button: Button,
        val items: List<Item>,
    )

    data class Item(
        val id: Long,
        @field:JsonField("thumbnail_path")
        val thumbnail: String,
    )

    data class Button(
        val text: String,
        val link: String,
    )
}
