/*
 * Gson-parsed banner with a nullable url; not a data class, so equality is by reference.
 */
package dbl.play.academy.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

class BannerResponse(
    val id: Long,
    @JsonField("img_path")
    val image: String,
    val url: String?
)
