package callbacks

import android.net.Uri
import app.ui.callback.UriCallback
import com.bumptech.glide.Glide
import dbl.play.ui.profile.edit.ProfileUpdateActivity

/**
 * Takes the photo picked on the profile form: it is kept for the profile update and shown as the
 * avatar.
 */
class PermissionCallback(@JvmField val activity: ProfileUpdateActivity) : UriCallback {
    override fun onUriSelected(uri: Uri) {
        activity.photoUri = uri
        Glide.with(activity).load(uri).into(activity.avatarImage)
    }
}
