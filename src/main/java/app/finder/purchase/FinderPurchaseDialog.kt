/*
 * Shows the user's coin balance against requiredCoins and lets them buy, or sends them to the coin
 * store. It follows an MVI loop: DetailViewModel pushes PurchaseState into renderState and
 * one-shot BaseFlag events into renderEvent. canPurchase is written by renderState and read by the
 * ClickAction index 0 listener, which either launches viewModel.purchase or opens MyCoinsActivity.
 * An UnspecifiedRequest event runs the onPurchase callback and then closes the dialog.
 */
package app.finder.purchase

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModel
import app.mvi.MviDialogFragment
import app.ui.ClickHandler
import app.ui.FragmentProvider
import colors.ColorResolver
import app.util2.AppUtils
import app.util2.UiHelpers
import app.util.NetworkUtils as ViewBindingProperties
import dbl.play.friendfinder.R
import dbl.play.friendfinder.databinding.DialogFinderPurchaseBinding

class FinderPurchaseDialog(
    val requiredCoins: Int,
    val message: String?,
    val onPurchase: () -> Unit
) : MviDialogFragment<DetailViewModel, PurchaseState, BaseFlag>() {
    /**
     * The constructor the system recreates a shown dialog with (after a rotation or a process
     * restore). Its purchase callback can't be saved, so the recreated dialog closes in onCreate.
     */
    constructor() : this(0, null, {})

    /**
     * Stays false until the first renderState runs.
     */
    var canPurchase = false
    val binding: DialogFinderPurchaseBinding by ViewBindingProperties.viewBinding(this, FinderPurchaseBinder.BINDING_FACTORY)
    /**
     * The lazy init builds the DetailViewModel (ViewModelFactory index 0) with this dialog as
     * owner. It uses ResultSupplier index 0 to pass requiredCoins as the Koin parameter.
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     */
    val viewModelLazy: Lazy<ViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentProvider(this, 1), ResultSupplier(0, this), 0)
    )

    override val viewModel: DetailViewModel
        get() = viewModelLazy.value as DetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_finder_purchase, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog. It closes only through its
        // buttons or the success event.
        isCancelable = false
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val binding = binding
        // The binding is passed as arg so the click handler can read the checkbox.
        binding.buttonOutlined.setOnClickListener(ClickAction(0, this, binding))
        binding.buttonText.setOnClickListener(ClickHandler(1, this))
    }

    override fun renderState(state: PurchaseState) {
        val coins = state.coins
        // For example, with requiredCoins 50: a balance of 30 gives false, so the amount shows in
        // blue, the error is shown, and the button reads insufficient_coins_title. A balance of 50
        // gives true, because an equal balance is enough.
        canPurchase = requiredCoins <= coins
        binding.tvCoinsAmount.apply {
            this.text = coins.toString()
            apply { this.setTextColor(ColorResolver.getColor(requireContext(), if (canPurchase) R.color.green else R.color.blue)) }
        }
        // Uses the caller's message if one was given. Otherwise it uses require_coins filled with
        // requiredCoins, and either text is parsed as HTML.
        binding.tvNegative.text = UiHelpers.fromHtml(message ?: getString(R.string.require_coins, requiredCoins.toString()), 63)
        binding.tvError.visibility = if (!canPurchase) View.VISIBLE else View.GONE
        binding.buttonOutlined.text = getString(if (canPurchase) R.string.purchase else R.string.insufficient_coins_title)
        // Any status other than Idle or Loading throws here.
        when (state.status) {
            LoadStatus.Idle -> setLoading(false)
            LoadStatus.Loading -> setLoading(true)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * While loading, both buttons are hidden and the progress bar is shown, so a second purchase
     * cannot be started mid-request.
     */
    fun setLoading(isLoading: Boolean) = binding.run {
        pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        buttonOutlined.visibility = if (!isLoading) View.VISIBLE else View.GONE
        buttonText.visibility = if (!isLoading) View.VISIBLE else View.GONE
    }

    override fun renderEvent(event: BaseFlag) {
        when (event) {
            // The callback runs before dismiss, while the dialog is still attached.
            UnspecifiedRequest.INSTANCE -> {
                onPurchase()
                dismiss()
            }
            is ShowToastEvent -> context?.let { ctx -> AppUtils.showToastWithDuration(Toast.LENGTH_SHORT, ctx, event.message) }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
