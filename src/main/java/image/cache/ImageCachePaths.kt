/*
 * Resolves a fixed image_cache folder against the receiver directory. The length of the folder
 * path's root prefix is measured with separator and drive-colon rules. Only an unrooted path is
 * joined to the base, and a separator is added when the base lacks a trailing one.
 */
package image.cache

import O2.c_2
import java.io.File

abstract class ImageCachePaths : c_2() {

    companion object {
        /** Resolves the "image_cache" folder against this file unless the folder path is rooted. */
        @JvmStatic
        fun File.resolveImageCache(): File {
            var cacheFolder = File("image_cache")
            val path = cacheFolder.path
            val separatorChar = File.separatorChar
            val first = path.indexOf(separatorChar)
            // Length of the path's root prefix (0 for a relative path)
            val rootLength = if (first == 0) {
                if (path.length > 1 && path[1] == separatorChar) {
                    val second = path.indexOf(separatorChar, 2)
                    if (second >= 0) {
                        val third = path.indexOf(separatorChar, second + 1)
                        if (third >= 0) third + 1 else path.length
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else if (first > 0 && path[first - 1] == ':') {
                first + 1
            } else if (first == -1 && path.endsWith(':')) {
                path.length
            } else {
                0
            }
            if (rootLength <= 0) {
                val base = this.toString()
                // Base /data/cache yields /data/cache/image_cache, base / yields /image_cache, and
                // an empty base leaves image_cache relative.
                cacheFolder = if (base.isNotEmpty() && !base.endsWith(separatorChar)) {
                    File(base + separatorChar + cacheFolder)
                } else {
                    File(base + cacheFolder)
                }
            }
            return cacheFolder
        }
    }
}
