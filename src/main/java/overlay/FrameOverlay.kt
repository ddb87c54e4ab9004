package overlay

import androidx.fragment.app.FragmentActivity

/**
 * One of the two overlays the main screen lays over its pages: [kind] 0 is the first, 1 the
 * second. The screen makes new ones each time it sets up its pages and removes the old ones.
 */
class FrameOverlay(val activity: FragmentActivity, val kind: Int)
