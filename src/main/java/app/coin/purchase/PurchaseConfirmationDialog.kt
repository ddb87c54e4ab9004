/*
 * Shows a dialog asking the user to confirm spending coins on a purchasable item, with an icon and
 * message for each item kind, the user's balance and whether it covers the price. onViewCreated
 * builds the view, computes coinsSufficient and wires both buttons to PurchaseClickListener. Last,
 * it sets presenter to a holder of this dialog. The listener and the purchase callbacks later call
 * back through that holder into showLoading, showError and onPurchaseSuccess.
 */
package app.coin.purchase

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.list.CoinTransactionSuccessDialog
import colors.ColorResolver
import dbl.play.R
import dbl.play.databinding.DialogItemPurchaseConfirmationBinding
import dbl.play.model.PurchasableItem
import dbl.play.model.auth.Account
import dbl.play.model.coin.CoinTransaction
import coroutines.CoroutineLauncher
import app.util.viewBinding
import work.AppUtils

class PurchaseConfirmationDialog(
    val purchasableItem: PurchasableItem,
    val coins: Int,
    val onPurchaseClick: (() -> Unit)?,
    val onSuccess: (() -> Unit)?,
) : DialogFragment(), PurchaseConfirmationView {
    /**
     * The constructor the system recreates a shown dialog with (after a rotation or a process
     * restore). Its callbacks can't be saved, so the recreated dialog closes in onCreate.
     */
    constructor() : this(PurchasableItem.Vote(0), 0, null, null)

    /**
     * False until onViewCreated compares the price with the balance; the click listener reads it
     * to choose between purchasing and buying coins.
     */
    var coinsSufficient = false
    /**
     * Assigned at the end of onViewCreated; reading it earlier throws.
     */
    lateinit var presenter: ResettableHolder

    private val binding by viewBinding(DialogItemPurchaseConfirmationBinding::bind)

    override fun showError(s: String?) {
        // Returns with no toast and no dismiss when the dialog is no longer attached, since
        // requireActivity would throw.
        if (!isAdded) return
        if (s != null) {
            AppUtils.showToastWithDuration(0, requireActivity(), s)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_item_purchase_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps can't close it, so it only ends through its buttons or a
        // purchase result.
        setCancelable(false)

        dialog?.window?.apply {
            // Full width, with the height wrapping the content, over a transparent background.
            setLayout(-1, -2)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.btPurchaseButton.setOnClickListener(PurchaseClickListener(this, 0))
        binding.btPositive.setOnClickListener(PurchaseClickListener(this, 1))

        val item = purchasableItem
        val (resId, messageText) = when (item) {
            is PurchasableItem.Photo -> {
                Pair(R.drawable.ic_ticket_photo, getString(R.string.purchase_photo_coin_purchase_confirmation, CoroutineLauncher.formatNumber(coins)))
            }
            is PurchasableItem.ShortVideo -> {
                Pair(R.drawable.ic_video_short, getString(R.string.purchase_short_video_coin_purchase_confirmation, CoroutineLauncher.formatNumber(coins)))
            }
            is PurchasableItem.Statistics -> {
                Pair(R.drawable.ic_ticket_stats, getString(R.string.purchase_stats_coin_purchase_confirmation, CoroutineLauncher.formatNumber(coins)))
            }
            is PurchasableItem.Ticket -> {
                Pair(R.drawable.ic_ticket, getString(R.string.purchase_ticket_coin_purchase_confirmation, CoroutineLauncher.formatNumber(coins)))
            }
            is PurchasableItem.Vote -> {
                Pair(R.drawable.ic_coin_vote, getString(R.string.purchase_vote_coin_purchase_confirmation, CoroutineLauncher.formatNumber(coins)))
            }
        }

        val myDblCoins = Account.getInstance().dblCoins
        // A price equal to the balance counts as enough: a price of 50 coins with a balance of 50
        // is sufficient, and 51 is not.
        coinsSufficient = coins <= myDblCoins

        binding.iconImage.setImageResource(resId)
        binding.tvMessage.text = text.CoroutineLauncher.fromHtml(messageText, 63)
        binding.tvShortage.visibility = if (!coinsSufficient) View.VISIBLE else View.GONE
        binding.tvMyDblCoins.text = CoroutineLauncher.formatNumber(myDblCoins)

        ColorResolver.getColor(
            requireContext(),
            if (coinsSufficient) R.color.green else R.color.text_hint,
        ).let { binding.tvMyDblCoins.setTextColor(it) }

        // The label matches the branch PurchaseClickListener takes: purchase when the balance is
        // sufficient, buy coins otherwise.
        binding.btPurchaseButton.setText(
            if (coinsSufficient) R.string.purchase_confirmation_button_purchase
            else R.string.purchase_confirmation_button_buy_dbl_coins,
        )

        // The holder keeps this dialog as its value; the purchase callbacks cast it back to
        // PurchaseConfirmationView.
        val purchasePresenter = ResettableHolder(0)
        purchasePresenter.value = this
        presenter = purchasePresenter
    }

    override fun onPurchaseSuccess(transaction: CoinTransaction) {
        if (!isAdded) return
        // The success dialog goes on the parent fragment manager, so it stays shown after this
        // dialog dismisses.
        CoinTransactionSuccessDialog(transaction).show(parentFragmentManager, "purchase_success")
        onSuccess?.invoke()
        dismiss()
    }

    override fun showLoading(show: Boolean) {
        // The progress bar replaces both buttons while a request runs, and they come back when it
        // ends.
        binding.progressBarButton.visibility = if (show) View.VISIBLE else View.GONE
        binding.btPurchaseButton.visibility = if (!show) View.VISIBLE else View.GONE
        binding.btPositive.visibility = if (show) View.GONE else View.VISIBLE
    }
}
