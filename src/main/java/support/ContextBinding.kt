package support

import android.content.Context

/** A context bound to the kind of work that is done with it. */
class ContextBinding(@JvmField val context: Context, @JvmField val kind: Int)
