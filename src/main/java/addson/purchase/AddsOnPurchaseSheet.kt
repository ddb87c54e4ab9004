/*
 * A bottom sheet that offers one add-on for coins. onViewCreated fills the icon, title and HTML
 * description from viewData and routes the close and buy clicks through onAction. renderState
 * compares the price with the coin balance from state, then sets hasEnoughCoins, the balance
 * colour, the error text and the button label, and shows or hides the progress bar by status.
 * renderEvent runs onPurchase or onDismiss before dismissing, and shows a short toast for error
 * messages. Koin resolves the view model with category as its parameter.
 */
package addson.purchase

import addson.AddsOnType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.image.attach.ImageRequestBuilder
import app.mvi.MviViewBase
import colors.ColorResolver as ErrorResolver
import dbl.play.core.R
import dbl.play.core.databinding.BottomsheetFinderAddsOnPurchaseBinding
import imageloader.ImageLoaders
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tabs.ViewBindingDelegate
import work.AppUtils

/**
 * onPurchase runs on ShowMessageEvent and onDismiss on AddressSavedEvent. Each runs before
 * dismiss().
 */
class AddsOnPurchaseSheet(
    private val viewData: AddsOnPurchaseDataView,
    val category: AddsOnType,
    private val onPurchase: () -> Unit,
    private val onDismiss: () -> Unit
) : MviViewBase<SchoolDetailViewModel, AddsOnPurchaseState, AddsOnPurchaseEvent>()
{
    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its callbacks can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(AddsOnPurchaseDataView(0, "", "", null), AddsOnType.UPGRADE_FINDER, {}, {})

    /**
     * This is read only from onViewCreated onward, after onCreateView has returned the inflated
     * layout.
     */
    private val binding: BottomsheetFinderAddsOnPurchaseBinding by ViewBindingDelegate(BottomsheetFinderAddsOnPurchaseBinding::bind)

    @JvmField
    var hasEnoughCoins = false

    /**
     * The lazy reads category only when the view model is first resolved. On a recreated sheet,
     * category holds the no-argument constructor's UPGRADE_FINDER.
     */
    @JvmField
    val viewModelLazy: Lazy<SchoolDetailViewModel> = viewModel { parametersOf(category) }

    override val viewModel: SchoolDetailViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // attachToRoot is false because the sheet's container attaches the returned view itself.
        val view = inflater.inflate(R.layout.bottomsheet_finder_adds_on_purchase, container, false)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    )
    {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A blank URL counts as missing, so "" or "  " falls back to the category's drawable.
            val imageUrl = viewData.imageUrl?.takeIf { it.isNotBlank() }

            // Without an image URL the category's own drawable is shown
            val imageLoader = ImageLoaders.get(iconView.context)
            val request = ImageRequestBuilder(iconView.context).apply {
                // This when is an expression, so it must cover every AddsOnType. Adding a new type
                // requires a new branch here.
                source = imageUrl ?: when(category) {
                    AddsOnType.UPGRADE_FINDER -> R.drawable.b5
                    AddsOnType.GENDER -> R.drawable.b3
                    AddsOnType.LOCATION -> R.drawable.b6
                    AddsOnType.FREE_ENTRY_CHARGES -> R.drawable.b2
                    AddsOnType.UNLOCK_UPGRADE_FINDER, AddsOnType.AI_ASSISTANT -> R.drawable.b4
                }
                into(iconView)
            }
            imageLoader.enqueue(request.build())

            // The close icon is visible only when a remote image URL is present.
            closeIcon.visibility = if (imageUrl == null) View.GONE else View.VISIBLE

            nameField.text = viewData.title
            // The description may contain HTML markup, which is rendered here in compact mode.
            phoneField.text = HtmlCompat.fromHtml(viewData.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // coinsBalance is the purchase button (renderState labels it), closeButton closes.
            closeButton.setOnClickListener { onAction(AddsOnPurchaseIntent.CancelClicked) }
            coinsBalance.setOnClickListener { onAction(AddsOnPurchaseIntent.BuyClicked) }
        }
    }

    /** Cancel and buy are handled by the sheet's click listener: index 0 cancels, 1 buys. */
    private fun onAction(intent: AddsOnPurchaseIntent)
    {
        // For example, BuyClicked passes index 1 and CancelClicked passes index 0. Both pass the
        // root view as the clicked view.
        CoinsClickListener(this, if (intent == AddsOnPurchaseIntent.CancelClicked) 0 else 1).onClick(binding.root)
    }

    override fun renderState(state: AddsOnPurchaseState)
    {
        // While myCoinsAmount is null, the balance, colour, error text and label all stay as they
        // are. With price 50, an amount of 40 gives false, shows tvError and uses the second
        // label; an amount of 50 gives true, because the check is <=.
        state.myCoinsAmount?.let { amount ->
            hasEnoughCoins = viewData.price <= amount
            binding.titleText.apply {
                text = amount.toString()
                val colorRes = if (hasEnoughCoins) R.color.specialBlack else R.color.blueIrisCrayola
                setTextColor(ErrorResolver.resolve(requireContext(), colorRes))
            }
            binding.tvError.isVisible = !hasEnoughCoins
            val buttonText = if (hasEnoughCoins) getString(R.string.purchase) else getString(R.string.coach_selection_sheet_id)
            binding.coinsBalance.text = buttonText
        }
        // A status that matches neither branch leaves the progress bar and buttons unchanged.
        when (state.status) {
            CreateAddressEvent -> setLoadingState(loading = false)
            LoadingState -> setLoadingState(loading = true)
        }
    }

    private fun setLoadingState(loading: Boolean)
    {
        with(binding) {
            // The progress bar and both buttons are never visible at the same time.
            progressBar.isVisible = loading
            closeButton.isVisible = !loading
            coinsBalance.isVisible = !loading
        }
    }

    override fun renderEvent(event: AddsOnPurchaseEvent)
    {
        when (event) {
            is ShowMessageEvent -> {
                onPurchase.invoke()
                dismiss()
            }
            is OnPurchaseError -> {
                // If the sheet is no longer attached, context is null and no toast appears.
                context?.let { AppUtils.showToastWithDuration(android.widget.Toast.LENGTH_SHORT, it, event.message)
                }
            }
            AddressSavedEvent -> {
                onDismiss.invoke()
                dismiss()
            }
            is Toast -> {
                context?.let { AppUtils.showToastWithDuration(android.widget.Toast.LENGTH_SHORT, it, event.message) }
            }
        }
    }
}
