package camera

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * What the camera captures for the image picker: the capture action to start, the folder and file
 * type the capture is saved as, and the media table it is added to.
 */
enum class CameraMedia(
    val action: String,
    val directory: String,
    val fileSuffix: String,
    val mimeType: String,
    val contentUri: Uri
) {
    IMAGE(MediaStore.ACTION_IMAGE_CAPTURE, Environment.DIRECTORY_PICTURES, ".jpg", "image/jpeg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    VIDEO(MediaStore.ACTION_VIDEO_CAPTURE, Environment.DIRECTORY_MOVIES, ".mp4", "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
}
