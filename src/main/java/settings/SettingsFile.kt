package settings

import java.io.File

/** The file that the last settings from the server are cached in, as JSON. */
class SettingsFile(@JvmField val file: File)
