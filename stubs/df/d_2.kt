package df

import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

/**
 * Stand-in for the BlurView library's software blur controller, which no registry serves: see
 * [OverlayBlurController]; [algorithm] is the blur it would run.
 */
class d_2(blurView: BlurView, blurTarget: BlurTarget, overlayColor: Int, algorithm: g_2?) : OverlayBlurController(blurView, overlayColor)
