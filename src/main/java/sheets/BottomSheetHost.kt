package sheets

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet dialog that keeps its sheet clear of the status bar: the window insets callback
 * installs an [InsetsCallback] on the sheet's behavior and keeps it in [insetsCallback].
 */
open class BottomSheetHost(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    constructor(context: Context) : this(context, 0)

    /** The callback that pads the sheet under the status bar, or null before insets arrived. */
    @JvmField
    var insetsCallback: InsetsCallback? = null

    /** The frame that holds the sheet and its touch-outside area. */
    val container: FrameLayout?
        get() = findViewById(com.google.android.material.R.id.container)
}
