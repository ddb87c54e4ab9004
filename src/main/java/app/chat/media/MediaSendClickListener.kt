/*
 * Handles the two buttons of the media send screen, chosen by action. Action 0 picks the image
 * read permission for the running SDK and either opens the image picker or launches
 * captureLauncher with that permission string. Any other action copies the image behind the
 * state's imageUri into the cache directory, wraps the copy as a multipart part and sends it with
 * the typed text through the view model.
 */
package app.chat.media

import J.g_2
import Kg.E_2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import O2.c_2
import android.database.Cursor
import android.os.Build
import android.view.View
import dbl.play.chat.presentation.media.send.MediaSendActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class MediaSendClickListener(private val activity: MediaSendActivity,
                             private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.action) {
            0 -> {
                // SDK 33 and above use READ_MEDIA_IMAGES; older releases use
                // READ_EXTERNAL_STORAGE.
                val permission = if (Build.VERSION.SDK_INT >= 33) {
                    "android.permission.READ_MEDIA_IMAGES"
                } else {
                    "android.permission.READ_EXTERNAL_STORAGE"
                }
                // The picker opens only when g_2.a returns 0.
                if (g_2.a(this.activity, permission) == 0) { activity.pickMediaLauncher.launch("image/*") } else { activity.captureLauncher.launch(permission) }
            }

            else -> {
                // The cast throws if the current state is not a MediaSendState; a null imageUri
                // makes the click do nothing.
                val imageUri = (activity.viewModel.currentState as MediaSendState).imageUri
                if (imageUri != null) {
                    val contentResolver = this.activity.contentResolver
                    val cursor: Cursor? = contentResolver.query(imageUri, arrayOf("_display_name"), null, null, null)
                    // A null cursor or an empty result both leave the display name null.
                    val string: String? = cursor?.use {
                        if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow("_display_name")) else null
                    }
                    // Without a display name the file is named IMG_ plus the current milliseconds.
                    val str: String = string ?: ("IMG_" + System.currentTimeMillis())
                    // Only the last path segment is used so a provider-supplied name stays inside the cache directory
                    val file = File(this.activity.cacheDir, File(str).name)
                    val inputStream: InputStream? = contentResolver.openInputStream(imageUri)
                    inputStream?.use {
                        FileOutputStream(file).use { outputStream ->
                            val buffer = ByteArray(8192)
                            // read returns -1 at end of stream, so a read of 0 bytes keeps the
                            // loop going.
                            var read = inputStream.read(buffer)
                            while (read >= 0) {
                                outputStream.write(buffer, 0, read)
                                read = inputStream.read(buffer)
                            }
                        }
                    }
                    val type = this.activity.contentResolver.getType(imageUri)
                    val mediaType = (type ?: "image/*").toMediaTypeOrNull() ?: "image/*".toMediaTypeOrNull()
                    val imagePart = c_2.f("img_file", file.name, E_2(mediaType, file, 0))
                    val message = activity.binding.messageInput.text.toString()
                    activity.viewModel.sendMessage(message, imagePart)
                }
            }
        }
    }
}
