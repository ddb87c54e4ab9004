package values

import app.zoom.ZoomDefaults
import com.otaliastudios.zoom.OverPanRangeProvider
import com.otaliastudios.zoom.ZoomEngine

/** The zoom settings a layout starts with: the zoom library's own overscroll allowance. */
class DefaultValues : ZoomDefaults {
    override fun overscrollFor(engine: ZoomEngine, horizontal: Boolean): Float =
        OverPanRangeProvider.DEFAULT.getOverPan(engine, horizontal)
}
