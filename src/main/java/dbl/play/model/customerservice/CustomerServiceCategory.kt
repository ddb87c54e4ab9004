/*
 * Gson-parsed customer service category, with snake_case JSON keys mapped to its icon path and
 * background color.
 */
package dbl.play.model.customerservice

import com.google.gson.annotations.SerializedName

data class CustomerServiceCategory(
    val id: Long,
    val name: String,
    @field:SerializedName("icon_path")
    val iconPath: String,
    @field:SerializedName("background_color")
    val backgroundColor: String,
)
