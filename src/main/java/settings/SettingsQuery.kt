package settings

/** What a settings request is made for: the app and the installation that asks. */
class SettingsQuery(@JvmField val appId: String, @JvmField val instanceId: String)
