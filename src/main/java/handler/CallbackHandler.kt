package handler

import android.os.Handler
import android.os.Looper

/** Delivers a client's callbacks on [looper]; [config] is the client's settings. */
class CallbackHandler(@JvmField val config: Any?, looper: Looper) : Handler(looper)
