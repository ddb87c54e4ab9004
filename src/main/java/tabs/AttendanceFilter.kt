package tabs

import android.os.Binder
import android.os.IInterface

/** The local binder through which a custom tabs service calls the app back. */
open class AttendanceFilter : Binder(), IInterface {
    override fun asBinder(): Binder = this
}
