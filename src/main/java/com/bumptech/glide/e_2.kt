package com.bumptech.glide

import android.content.Context
import android.widget.Toast
import com.google.android.material.badge.BadgeDrawable
import dbl.play.R

/**
 * Base of the school screens' statuses, and the app's short notices: each shows its message as a toast.
 * Also keeps the home toolbar's notification badge, which the home screen makes once and reuses.
 */
open class e_2 {

    companion object {
        /** The notification badge that the home screen made, handed back each time the unread count is drawn. */
        @JvmField
        var a: BadgeDrawable? = null

        /** The notice for a request that needs the network while there is none. */
        @JvmStatic
        fun N(context: Context?) {
            if (context == null) return
            M(context, context.getString(R.string.error_no_internet))
        }

        @JvmStatic
        fun M(context: Context?, message: CharSequence?) = show(context, message, Toast.LENGTH_SHORT)

        @JvmStatic
        fun O(context: Context?, message: CharSequence?) = show(context, message, Toast.LENGTH_SHORT)

        @JvmStatic
        fun y(context: Context?, message: CharSequence?) = show(context, message, Toast.LENGTH_LONG)

        @JvmStatic
        fun j(context: Context?, message: CharSequence?) = show(context, message, Toast.LENGTH_LONG)

        /**
         * A work state as stored in the database (0 enqueued … 5 cancelled) as the state's number one-based,
         * so that 0 stays free for none.
         */
        @JvmStatic
        fun t(stored: Int): Int {
            require(stored in 0..5) { "Could not convert $stored to State" }
            return stored + 1
        }

        private fun show(context: Context?, message: CharSequence?, length: Int) {
            if (context == null || message == null) return
            Toast.makeText(context, message, length).show()
        }
    }
}
