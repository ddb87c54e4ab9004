package app.interests

/**
 * selected is mutable so loading can mark preselected items in place.
 */
data class InterestSelectionDataView(
    val id: Int,
    val text: String,
    @JvmField var selected: Boolean,
    val isEnabled: Boolean
)
