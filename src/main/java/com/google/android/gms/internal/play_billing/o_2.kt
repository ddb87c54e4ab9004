package com.google.android.gms.internal.play_billing

import android.os.Bundle
import android.util.Log

/** The billing code's log lines, and the response code and debug message that the store's answers carry. */
object o_2 {
    /** The store's response code in [bundle]: 0 when it names none, 6 (error) when the bundle or the value is unreadable. */
    @JvmStatic
    fun a(tag: String, bundle: Bundle?): Int {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!")
            return 6
        }
        return when (val code = bundle.get("RESPONSE_CODE")) {
            null -> {
                Log.v(tag, "getResponseCodeFromBundle() got null response code, assuming OK")
                0
            }
            is Int -> code
            else -> {
                Log.w(tag, "Unexpected type for bundle response code: " + code.javaClass.name)
                6
            }
        }
    }

    /** The store's debug message in [bundle], or "" when it has none. */
    @JvmStatic
    fun c(tag: String, bundle: Bundle?): String {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!")
            return ""
        }
        return when (val message = bundle.get("DEBUG_MESSAGE")) {
            null -> ""
            is String -> message
            else -> {
                Log.w(tag, "Unexpected type for debug message: " + message.javaClass.name)
                ""
            }
        }
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.VERBOSE)) Log.v(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun f(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
