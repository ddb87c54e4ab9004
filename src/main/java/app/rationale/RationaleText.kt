package app.rationale

/** The explanation shown to the user before a permission is asked for. */
data class RationaleText(val text: String)
