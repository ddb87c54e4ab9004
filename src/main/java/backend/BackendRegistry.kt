package backend

import android.content.Context

/**
 * Holds the context and the configuration that the transport backends are created from.
 */
class BackendRegistry(@JvmField val context: Context, @JvmField val config: BackendConfig)
