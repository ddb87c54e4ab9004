/*
 * Gson-parsed student record with three image paths (thumbnail, full and stage), mapped from
 * snake_case keys.
 */
package dbl.play.academy.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class SotmStudentResponse(
    val id: Long,
    val name: String,
    @JsonField("thumb_img_path")
    val thumbnail: String,
    @JsonField("img_path")
    val image: String,
    @JsonField("img_stage_path")
    val stageImage: String
)
