package datasource

/** What a video renderer applies to each frame it draws: the clockwise rotation in degrees. */
class RenderConfig(@JvmField val rotation: Int)
