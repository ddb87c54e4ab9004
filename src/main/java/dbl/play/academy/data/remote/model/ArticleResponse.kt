/*
 * Gson-parsed article link; urlParams is the only nullable field, so additional_url_params may be
 * absent or null.
 */
package dbl.play.academy.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class ArticleResponse(
    val id: Long,
    @JsonField("content_id")
    val contentId: Long,
    val title: String,
    val url: String,
    @JsonField("additional_url_params")
    val urlParams: String?
)
