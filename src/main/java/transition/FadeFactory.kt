package transition

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** Fades a loaded image in over 300 ms, cross-fading from the placeholder when [crossFade] is set. */
class FadeFactory(crossFade: Boolean) : DrawableCrossFadeFactory(300, crossFade)

/** Fades a loaded image in over [durationMs], cross-fading from the placeholder when [crossFade] is set. */
class TimedFadeFactory(durationMs: Int, crossFade: Boolean) : DrawableCrossFadeFactory(durationMs, crossFade)
