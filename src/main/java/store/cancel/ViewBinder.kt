/*
 * Holds the bind function that the sheet passes to viewBinding for its inflated layout.
 */
package store.cancel

import android.view.View
import dbl.play.store.databinding.BottomsheetStoreOrderCancelBinding

internal object ViewBinder {
    val BINDER: (View) -> BottomsheetStoreOrderCancelBinding = BottomsheetStoreOrderCancelBinding::bind
}
