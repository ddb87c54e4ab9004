package upload

import okhttp3.MultipartBody.Part as FilePart
import okhttp3.RequestBody

/** Builds the parts of the team member uploads. */
object CoroutineLauncher {

    /** The form part [name] of a multipart upload, holding [body] as the file [fileName]. */
    @JvmStatic
    fun createFormPart(name: String, fileName: String?, body: RequestBody): FilePart =
        FilePart.createFormData(name, fileName, body)
}
