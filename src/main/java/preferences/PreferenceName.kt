package preferences

/**
 * Name of a preferences file; the store is kept as "<name>.preferences_pb".
 */
data class PreferenceName(val name: String)
