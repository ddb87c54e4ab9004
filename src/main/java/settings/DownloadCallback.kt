package settings

import com.google.android.gms.common.internal.ClientSettings

/** The settings that a Play services client is made with (its account and the scopes it asks for): Play services' own. */
class DownloadCallback(@JvmField val clientSettings: ClientSettings)
