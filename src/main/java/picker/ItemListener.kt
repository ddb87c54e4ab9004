package picker

/**
 * Told what the user does in the image picker: [launchCamera] when the camera tile is tapped,
 * [onPicked] with what was chosen for a request.
 */
interface ItemListener {
    fun onPicked(requestCode: Int, data: Any?)

    fun launchCamera()
}
