package values

import app.zoom.ZoomDefaults

/** The zoom settings a layout starts with. */
class DefaultValues : ZoomDefaults
