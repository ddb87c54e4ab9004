package app.picker

/** Takes the result of an image pick. */
interface Consumer {
    fun onImagePicked(p0: Any?)
}
