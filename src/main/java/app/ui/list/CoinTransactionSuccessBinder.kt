/*
 * Turns the root view of the coin transaction success dialog into its generated binding. Each
 * required child is looked up in turn, and the first one that is absent ends the chain. id always
 * holds the last id tried, so the error names the missing view. CoinTransactionSuccessDialog uses
 * this through BINDER.
 */
package app.ui.list

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import dbl.play.R
import dbl.play.databinding.DialogCoinTransactionSuccessBinding

class CoinTransactionSuccessBinder : Function1<View, DialogCoinTransactionSuccessBinding> {
  override fun invoke(rootView: View): DialogCoinTransactionSuccessBinding {
    var id = R.id.close_button
    val buttonClose = ViewBindings.findChildViewById<Button>(rootView, id)
    if (buttonClose != null) {
      id = R.id.items_table
      val tableItems = ViewBindings.findChildViewById<TableLayout>(rootView, id)
      if (tableItems != null) {
        id = R.id.amount_text
        val txtAmount = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (txtAmount != null) {
          id = R.id.date_text
          val txtDate = ViewBindings.findChildViewById<TextView>(rootView, id)
          if (txtDate != null) {
            id = R.id.description_text
            val txtDesc = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (txtDesc != null) {
              id = R.id.status_text
              val txtStatus = ViewBindings.findChildViewById<TextView>(rootView, id)
              if (txtStatus != null) {
                // The root itself must be a LinearLayout; otherwise this cast throws
                // ClassCastException.
                return DialogCoinTransactionSuccessBinding(rootView as LinearLayout, buttonClose, tableItems, txtAmount, txtDate, txtDesc, txtStatus)
              }
            }
          }
        }
      }
    }
    // For example, if date_text is absent, id is R.id.date_text here and the message ends with
    // that view's resource name.
    val resourceName = rootView.resources.getResourceName(id)
    val formatted = "Missing required view with ID: "
    throw NullPointerException(formatted + resourceName)
  }
  companion object {
    val BINDER: Function1<View, DialogCoinTransactionSuccessBinding> = CoinTransactionSuccessBinder()
  }
}
