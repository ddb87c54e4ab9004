/*
 * Describes one onboarding step as Gson reads it: optional texts, optional image and video paths,
 * and its buttons.
 */
package dbl.play.model.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingItem(
    val id: Int,
    val title: String?,
    val description: String?,
    val buttons: List<OnboardingButton>,
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("video_path") val videoPath: String?,
) {
    /**
     * Action type and value stay raw strings, and OnboardingButtonActionType.from maps the type,
     * giving null when it is not recognized.
     */
    data class OnboardingButton(
        val title: String?,
        @SerializedName("action_type") val actionType: String?,
        @SerializedName("action_value") val actionValue: String?,
    )
}
