/*
 * Gson-parsed popup record, Serializable so Java serialization can write it whole; its target url
 * may be null.
 */
package dbl.play.domain.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomePopup(
    val id: Long,
    val title: String,
    val description: String,
    @SerializedName("img_path")
    val image: String,
    @SerializedName("target_url")
    val url: String?,
) : Serializable
