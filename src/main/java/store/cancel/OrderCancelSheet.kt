/*
 * Bottom sheet for cancelling one order. The view model, created with orderId, loads reasons, and
 * renderState turns them into radio buttons once. Picking a button stores its Reason as the
 * selection, which enables the confirm button, and pressing it asks the view model to confirm.
 * Status changes drive the progress bar and lock the button, while events show toasts, run the
 * confirm callback or close the sheet.
 */
package store.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import app.mvi.MviViewBase
import app.store2.CartStatus
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.store.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.viewBinding
import work.AppUtils

internal class OrderCancelSheet(
    val orderId: Long,
    private val onConfirmed: () -> Unit,
) : MviViewBase<CancelViewModel, StoreOrderCancelState, CancelEvent>() {
    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its confirm callback can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(0, {})

    private val binding by viewBinding(ViewBinder.BINDER)

    override val viewModel: CancelViewModel by viewModel { parametersOf(orderId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.bottomsheet_store_order_cancel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reasonsBinding = binding
        reasonsBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val checked = reasonsBinding.radioGroup.findViewById<RadioButton>(checkedId)
            viewModel.selectReason(checked.tag as Reason)
        }
        z_2.a(binding.button, viewLifecycleOwner)
        binding.button.setOnClickListener { viewModel.confirm() }
    }

    override fun renderEvent(event: CancelEvent) {
        when (event) {
            is Toast -> context?.let { AppUtils.showToast(0, it, event.message) }
            CancelEvent.Dismissed -> dismiss()
            // The callback runs here, before the sheet closes, because the submit step sends
            // Confirmed ahead of Dismissed.
            CancelEvent.Confirmed -> onConfirmed()
        }
    }

    override fun renderState(state: StoreOrderCancelState) {
        val reasons = state.reasons
        // Buttons are built only while the group is empty, so later renders, such as the one after
        // a selection, add no duplicates.
        if (reasons != null && binding.radioGroup.childCount <= 0) {
            for (reason in reasons) {
                val radio = AppCompatRadioButton(context, null).apply {
                    // Long ids are narrowed to Int to serve as view ids, and ids outside the Int
                    // range keep only their low 32 bits.
                    id = reason.id.toInt()
                    text = reason.text
                    tag = reason
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    buttonTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.selector_button_checkbox,
                    )
                }
                binding.radioGroup.addView(radio)
            }
        }
        binding.button.isEnabled = state.selectedReason != null

        // Loading is the reason fetch and only shows the bar. Submitting locks the button, and
        // Idle clears both.
        when (state.status) {
            CartStatus.Idle -> {
                binding.progressBar.visibility = View.GONE
                setLoading(false)
            }
            CartStatus.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            CartStatus.Submitting -> setLoading(true)
        }
    }

    private fun setLoading(loading: Boolean) {
        z_2.p(binding.button, loading, requireContext().getString(R.string.action_cancel), 0, 12)
        // While submitting, the back press and outside taps can't dismiss the sheet.
        isCancelable = !loading
    }
}
