package zoom

/** One step of a camera zoom: kind 11 zooms out, any other kind zooms in. */
class ZoomAction(@JvmField val kind: Int)
