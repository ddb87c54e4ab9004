package app.context

import android.content.Context

/** Holds the application context that the dependency graph's providers are built from. */
class AppContextHolder(@JvmField val context: Context)
