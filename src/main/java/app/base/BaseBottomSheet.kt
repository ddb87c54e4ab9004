package app.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: a Material bottom sheet dialog fragment.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment()
