package routing

/** The paths of the links that a route opens, as a regular expression: "/app/academy/gallery/[0-9]+". */
class PathPattern(pattern: String) {

    @JvmField
    val regex = Regex(pattern)
}
