package helpers

import android.graphics.Bitmap
import android.os.Build
import coil.request.ImageRequest

/** Checks of image requests against what the device and the request allow. */
class RequestService {

    companion object {
        /** A hardware bitmap suits only a request that allows hardware bitmaps; other configs always suit. */
        @JvmStatic
        fun isConfigValid(request: ImageRequest, config: Bitmap.Config): Boolean =
            Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE || request.allowHardware
    }
}
