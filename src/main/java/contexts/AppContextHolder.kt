package contexts

import android.content.Context

/** Hands the application context to the components built from it. */
class AppContextHolder(@JvmField val context: Context)
