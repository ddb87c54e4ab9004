/*
 * Shows a bottom sheet that lists payment methods and hands the chosen one to the caller.
 * renderState maps each PaymentMethodState onto the list adapter, the confirm button and the
 * loading indicator. renderEvent turns a SelectMethodEvent into the callback plus dismissal, and a
 * ToastEvent into a toast. The binding and the adapter are only set up in onViewCreated, and both
 * render methods read the binding.
 */
package payment.methods

import dbl.play.R

import app.util.NetworkUtils
import academy.home.ui.HomeCallback
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import app.invoices.MultiViewAdapter
import app.mvi.MviViewBase
import payment.methods.PaymentMethodsViewModel as FetchHomeItemState
import app.once.UiEvent
import app.once.UiState
import app.ui.binding5.BottomsheetAcademyPaymentMethodBinding
import work.AppUtils
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * onMethodSelected receives the method carried by a SelectMethodEvent, just before the sheet
 * dismisses itself.
 */
class PaymentMethodSheet(val themeResId: Int?, val onMethodSelected: Function1<PaymentMethod2, Unit>) : MviViewBase<FetchHomeItemState, UiState, UiEvent>() {
    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its method callback can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(null, {})

    val binding: BottomsheetAcademyPaymentMethodBinding by NetworkUtils.viewBinding(this, PaymentSheetBinder.bindFunction)
    val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelCreator<Any?>(this, ViewModelFactory(this, 2), ArgumentSupplier(2, this), 2))
    public override val viewModel: FetchHomeItemState
        get() = viewModelDelegate.value as FetchHomeItemState

    var adapter: MultiViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as com.google.android.material.bottomsheet.BottomSheetDialog
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded instead of at
        // its peek height.
        bottomSheetDialog.behavior.state = 3
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottomsheet_academy_payment_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newAdapter = MultiViewAdapter(1, HomeCallback(7, this)::invoke)
        // The adapter is kept in a field so renderState can submit lists to it; until this runs,
        // adapter is null and submissions are skipped.
        adapter = newAdapter
        binding.paymentMethodRecyclerView.setAdapter(newAdapter)
        val bindingObject = binding
        bindingObject.confirmButton.setOnClickListener(ClickListener(this, 0))
        bindingObject.closeButtonTop.setOnClickListener(ClickListener(this, 1))
    }

    override fun renderEvent(event: UiEvent) {
        var event = event
        // The cast throws ClassCastException for any UiEvent that is not a PaymentSheetEvent.
        event = event as PaymentSheetEvent
        if (event is SelectMethodEvent) {
            val payload = event.method
            this.onMethodSelected.invoke(payload)
            // Dismissing straight after the callback means one selection both reports the method
            // and closes the sheet.
            this.dismiss()
        } else if (event is ToastEvent) {
            val toastMessage = event.message
            val context = this.context
            // The toast is skipped when the sheet has no context, for example after it has been
            // detached.
            if (context != null) {
                AppUtils.showToastWithDuration(0, context, toastMessage)
            }
        } else {
            // Any PaymentSheetEvent subtype other than these two ends here.
            throw NoWhenBranchMatchedException()
        }
    }

    override fun renderState(state: UiState) {
        val typedState = state as PaymentMethodState
        val methods = typedState.methods
        // A null list leaves the adapter showing whatever items it was last given.
        if (methods != null) {
            val activeAdapter = this.adapter
            activeAdapter?.submitList(methods)
        }
        // Confirm is enabled only when a method is selected; setLoading(true) below disables it
        // again, so this line must come before the status handling.
        this.binding.confirmButton.setEnabled(typedState.selectedMethod != null)
        val loadingState = typedState.status
        // Only IDLE and LOADING are handled; any other status throws.
        if (loadingState == LoadStatus.IDLE) {
            this.setLoading(false)
        } else if (loadingState == LoadStatus.LOADING) {
            this.setLoading(true)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so loading shows the spinner and hides the
     * list, and idle does the reverse. Leaving loading never re-enables confirm; renderState sets
     * that from the selection.
     */
    fun setLoading(isLoading: Boolean) {
        val bindingObject = this.binding
        if (isLoading) {
            bindingObject.loadingIndicatorView.setVisibility(0)
        } else {
            bindingObject.loadingIndicatorView.setVisibility(8)
        }
        if (isLoading) {
            bindingObject.paymentMethodRecyclerView.setVisibility(8)
        } else {
            bindingObject.paymentMethodRecyclerView.setVisibility(0)
        }
        if (isLoading) {
            bindingObject.confirmButton.setEnabled(false)
        }
    }
}
