package receivers

import android.content.Context

/**
 * The two purchase broadcast receivers a billing client registers in [context].
 */
class ReceiverPair(val context: Context, val firstReceiver: Any, val secondReceiver: Any)
