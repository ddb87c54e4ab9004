package app.interests

/**
 * isSelected is mutable so loading can mark preselected items in place.
 */
data class InterestSelectionDataView(
    val id: Int,
    val text: String,
    var isSelected: Boolean,
    val isEnabled: Boolean
)
