package media

import android.net.Uri
import android.provider.MediaStore

/** The kinds of media the picker lists, each with the content table it is read from. */
enum class MediaKind(val uri: Uri) {
    IMAGE(MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
}
