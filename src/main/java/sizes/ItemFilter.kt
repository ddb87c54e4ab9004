package sizes

/** Keeps the sizes that it accepts out of the camera's sizes. */
typealias ItemFilter = com.otaliastudios.cameraview.size.SizeSelectors.Filter
