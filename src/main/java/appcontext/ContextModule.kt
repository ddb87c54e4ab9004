package appcontext

import android.content.Context

/**
 * Supplies the application context to the components built from it.
 */
class ContextModule(@JvmField val context: Context)
