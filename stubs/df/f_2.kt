package df

import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

/**
 * Stand-in for the BlurView library's hardware blur controller (API 31 and up), which no registry
 * serves: see [OverlayBlurController].
 */
class f_2(blurView: BlurView, blurTarget: BlurTarget, overlayColor: Int) : OverlayBlurController(blurView, overlayColor)
