/*
 * Models a Gson-parsed photo gallery reply whose shape matches the clip reply: seasons group
 * albums, albums hold items and a button, and meta optionally adds a button.
 */
package dbl.play.core.data.remote.model.myGallery

import com.google.gson.annotations.SerializedName as JsonField

data class MyPhotosResponse(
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

    /**
     * Gson fills thumbnail from the thumbnail_path key via the field-targeted annotation.
     */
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
