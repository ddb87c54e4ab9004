package I3

/**
 * Three whole numbers handed back together: for a module lookup [a] the local version, [b] the
 * remote one and [c] which was picked (1 remote, -1 local, 0 none); for a texture, [b] is its GL
 * target.
 */
class m_2 {
    @JvmField
    var a = 0

    @JvmField
    var b = 0

    @JvmField
    var c = 0
}
