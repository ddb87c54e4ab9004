package Kg

import okhttp3.MediaType
import okhttp3.MultipartBody

/** The media types of multipart bodies; [f] is a form's, "multipart/form-data". */
object y_2 {
    @JvmField
    val f: MediaType = MultipartBody.FORM
}
