package imageloading.cachekey

import android.content.res.Configuration
import android.net.Uri
import coil.request.Options
import keying.Keyer

internal class UriCacheKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        // Only android.resource URIs get the suffix, so light and dark variants of a resource are
        // cached separately. In night mode the key is "<uri>-32"; other URIs use their plain
        // string.
        return if (data.scheme == "android.resource") {
            // The night-mode bits of the UI mode are part of the key.
            "$data-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
