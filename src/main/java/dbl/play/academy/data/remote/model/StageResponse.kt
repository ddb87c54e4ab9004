/*
 * Gson maps one stage's JSON into these fields; logo and image come from path-named keys.
 */
package dbl.play.academy.data.remote.model

import com.google.gson.annotations.SerializedName

data class StageResponse(
    val age: String,
    val description: String,
    @SerializedName("logo_path") val logo: String,
    @SerializedName("img_path") val image: String,
    val color: String
)
