@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package ef

import android.net.Uri

import gun0912.tedimagepicker.TedImagePickerActivity

/** The image picker's camera completion action: the picker activity to refresh and the captured media's uri. */
class c_2(@JvmField val q: TedImagePickerActivity, @JvmField val A: Uri)
