package sheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet that offers a list of actions; choosing one or cancelling dismisses it. */
open class ActionSheetDialog(context: Context) : BottomSheetDialog(context)
