package app.callback3

import android.view.View

/** Holds the view whose parent is redrawn on each frame of an animation. */
class CallbackHolder(@JvmField val child: View)
