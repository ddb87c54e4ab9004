package startup

/** Work that runs once while the app starts. */
typealias StartupAction = Runnable
