package dbl.play.academy.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is a non-null String, so each key must be present; color stays raw text.
 */
data class StageResponse(
    val age: String,
    val description: String,
    @b_2("logo_path") val logo: String,
    @b_2("img_path") val image: String,
    val color: String
)
