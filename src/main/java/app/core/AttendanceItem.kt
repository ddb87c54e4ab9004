package app.core

import com.facebook.appevents.ml.Utils
import java.io.File

/** Where the on-device model files are kept: the Facebook SDK's own directory for them. */
object AttendanceItem {

    @JvmStatic
    fun directory(): File? = Utils.getMlDir()
}
