package app.config

/** One entry of the remote config: its key, its value and the names it is listed under. */
data class ConfigEntry(
    val platformId: String,
    val value: String,
    val title: List<String>,
) {
    companion object {
        /** The entries read so far, in the order they were read. */
        @JvmField
        val configEntries: MutableList<ConfigEntry> = ArrayList()
    }
}
