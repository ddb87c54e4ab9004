package sizes

/** A width and a height in pixels (the camera's size). */
typealias ItemMetrics = com.otaliastudios.cameraview.size.Size
