package animation

import android.graphics.drawable.Animatable

/** One view's running animation. */
class AnimationEntry(@JvmField val animatable: Animatable?)
