/*
 * Holds the coin transaction success dialog's close button, items table and amount, date,
 * description and status texts, all passed in through the constructor.
 */
package dbl.play.databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/** The views of layout dialog_coin_transaction_success, in the order CoinTransactionSuccessBinder.kt passes them. */
class DialogCoinTransactionSuccessBinding(
    private val rootView: LinearLayout,
    @JvmField val buttonClose: Button,
    @JvmField val tableItems: TableLayout,
    @JvmField val txtAmount: TextView,
    @JvmField val txtDate: TextView,
    @JvmField val txtDesc: TextView,
    @JvmField val txtStatus: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * This getter and the ones below do not hold a view: each runs a fresh lookup by id under the
     * root on every read.
     */
    val itemsTable: TableLayout get() = requiredView(rootView, R.id.items_table)

    val amountText: TextView get() = requiredView(rootView, R.id.amount_text)

    val dateText: TextView get() = requiredView(rootView, R.id.date_text)

    val descriptionText: TextView get() = requiredView(rootView, R.id.description_text)

    val statusText: TextView get() = requiredView(rootView, R.id.status_text)
}
