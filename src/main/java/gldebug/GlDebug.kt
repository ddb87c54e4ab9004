package gldebug

/** Constants of the GL drawing of a full-screen quad. */
object GlDebug {

    /** The texture's corners in the order of the quad's vertices, two floats each. */
    @JvmField
    val TEXTURE_COORDS = floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
}
