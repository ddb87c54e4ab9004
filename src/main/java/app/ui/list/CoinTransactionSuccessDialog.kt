/*
 * Shows the result of a coin transaction. onCreateView inflates the layout, the binding delegate
 * binds it through CoinTransactionSuccessBinder, and onViewCreated fills in the status, date,
 * description, amount and one table row per item. The close button dismisses the dialog.
 */
package app.ui.list

import app.util.NetworkUtils
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import util.formatDate
import dbl.play.R
import dbl.play.model.coin.CoinTransaction

/**
 * The transaction is kept in the fragment's arguments, so a dialog that the system recreates (after
 * a rotation or a process restore) shows it again.
 */
class CoinTransactionSuccessDialog() : DialogFragment() {
  /**
   * The transaction is stored under "coin-transaction", the key that the transaction getter reads
   * back.
   */
  constructor(transaction: CoinTransaction) : this() { arguments = bundleOf("coin-transaction" to transaction) }

  /**
   * requireArguments throws when no arguments are set, and the cast fails if the stored value
   * isn't a CoinTransaction.
   */
  val transaction: CoinTransaction get() = requireArguments().getSerializable("coin-transaction") as CoinTransaction

  val binding by NetworkUtils.viewBinding(this, CoinTransactionSuccessBinder.BINDER)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.dialog_coin_transaction_success, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The window is full width and wraps its height; with a transparent background, only the
    // layout's own drawing shows.
    dialog?.window?.apply {
      setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    val data = transaction.transaction
    // Only the PENDING status value selects the pending text; any other value shows success.
    binding.statusText.text = getString(
      if (transaction.paymentStatus == CoinTransaction.Status.PENDING.value)
        R.string.transaction_pending else R.string.transaction_success
    )
    // The input must match yyyy-MM-dd HH:mm:ss; the output keeps only the weekday, day, month and
    // year.
    val date = data.date.formatDate(
      inputPattern = "yyyy-MM-dd HH:mm:ss",
      outputPattern = "EEE, dd MMM yyyy"
    )
    binding.dateText.text = date
    binding.descriptionText.text = data.description
    binding.amountText.text = data.amountDisplay
    // Each item inflates its own row with no parent and is appended in list order; an empty list
    // leaves the table without rows.
    for (item in data.items) {
      val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.coin_transaction_item, null, false)
      var id = R.id.amount_text
      val amountView = ViewBindings.findChildViewById<TextView>(itemView, id)
      if (amountView != null) {
        id = R.id.item_description_text
        val descriptionView = ViewBindings.findChildViewById<TextView>(itemView, id)
        if (descriptionView != null) {
          // The root of the row layout must be a TableRow, or this cast throws.
          val row = itemView as TableRow
          amountView.text = item.amountDisplay
          descriptionView.text = item.description
          binding.itemsTable.addView(row)
          // continue skips the throw below, which runs only when a row view is missing; id then
          // names that view.
          continue
        }
      }
      val resourceName = itemView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    // dismissAllowingStateLoss lets the click close the dialog even after state has been saved,
    // without throwing.
    binding.buttonClose.setOnClickListener { v -> dismissAllowingStateLoss() }
  }
}
