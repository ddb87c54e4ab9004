package startup

import androidx.startup.Initializer

/** Sets up a feature module when the app starts, and registers its deep links. */
interface ModuleInitializer : Initializer<Any>
