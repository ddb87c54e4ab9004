package dbl.play.model.customerservice

import com.google.gson.annotations.SerializedName as b_2

/**
 * iconPath and backgroundColor are plain Strings with no format check here.
 */
data class CustomerServiceCategory(
    val id: Long,
    val name: String,
    @field:b_2("icon_path")
    val iconPath: String,
    @field:b_2("background_color")
    val backgroundColor: String,
)
