package encode

import com.bumptech.glide.load.Options
import java.io.File

/** Writes a piece of data to a file of the image cache; false when it could not. */
interface AnalyticsCallback {

    fun encode(data: Any, file: File, options: Options): Boolean
}
