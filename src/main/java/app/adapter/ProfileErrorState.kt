package app.adapter

/**
 * Profile status that shows message in place of the profile's sections.
 */
data class ProfileErrorState(val message: String?)
