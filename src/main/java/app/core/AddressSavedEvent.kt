package app.core

/** One on-device model task: its name, the version of its rule file and where that file is fetched. */
class AddressSavedEvent(
    @JvmField val name: String,
    @JvmField val version: Int,
    @JvmField val downloadUrl: String?,
)
