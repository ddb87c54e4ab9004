/*
 * Gson model of a statistics response: data holds seasons, each a titled group of match items, and
 * meta may carry one button with text and link.
 */
package dbl.play.core.data.remote.model.myGallery

import com.google.gson.annotations.SerializedName as JsonField

data class MyStatisticsResponse(
    val title: String? = null,
    val message: String? = null,
    val data: List<Season>,
    val meta: Meta?
) {

    data class Season(
        @JsonField("group_title") val title: String,
        val items: List<Item>
    )

    data class Item(
        @JsonField("match_id") val matchId: Long,
        val title: String,
        @JsonField("secondary_title") val subtitle: String
    )

    data class Meta(
        val button: Button?
    )

    data class Button(
        val text: String,
        val link: String
    )
}
