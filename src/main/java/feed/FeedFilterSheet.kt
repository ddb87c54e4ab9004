package feed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The bottom sheet where the feed's filters are picked; [filters] holds the current choice. */
class FeedFilterSheet : BottomSheetDialogFragment() {

    @JvmField
    var filters: List<*>? = null
}
