/*
 * A bottom-sheet dialog for choosing a ticket recipient, built on the MVI base class with
 * UserStateHolder as its view model. The user picks one of two options, each with its own input.
 * The second input can be filled from a contact picker, and a scan button opens the QR scanner;
 * both launchers send their results to RecipientActivityResultHandler. State rendering drives the
 * confirm button's loading look and whether the sheet can be cancelled. The RecipientConfirmed
 * event hands the recipient to the caller's callback and then dismisses the sheet.
 */
package ticket.distributor.recipient

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.once.UiEvent
import app.once.UiState
import app.mvi.MviViewBase
import app.mvi.MviViewModel
import app.ticket.ActionClickListener
import toast.showToastWithDuration
import app.util.NetworkUtils
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dbl.play.ticket.R
import dbl.play.ticket.databinding.BottomsheetDistributorRecipientBinding
import ticket.distributor.Recipient

class RecipientBottomSheet(
    private val onRecipientSelected: (Recipient) -> Unit
) : MviViewBase<MviViewModel<*, *>, UiState, UiEvent>() {
    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its recipient callback can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this({})

    /**
     * Created by RecipientBindingFunction from the root inflated in onCreateView, so it is only
     * usable once the view exists.
     */
    val binding: BottomsheetDistributorRecipientBinding by NetworkUtils.viewBinding(this, RecipientBindingFunction)
    /**
     * With kind 0 the factory resolves UserStateHolder from this fragment's own view-model store.
     * It is created on first access, and LazyThreadSafetyMode.NONE assumes that access happens on
     * one thread.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, RecipientViewModelFactory(this, { this }, 0))
    /**
     * Both launchers are registered as fields, that is during construction, which AndroidX
     * requires before the fragment reaches STARTED. Handler kind 1 handles contacts and kind 0
     * handles QR codes.
     */
    val contactPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RecipientActivityResultHandler(this, 1))
    val qrScannerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RecipientActivityResultHandler(this, 0))

    override val viewModel: MviViewModel<*, *> get() = viewModelLazy.value as UserStateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded rather than at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_distributor_recipient, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // Each option has its own radio and focus listeners, indexed 0 and 1, for the matching
        // input.
        binding.firstOption.setOnCheckedChangeListener(RecipientRadioListener(binding, 0))
        binding.secondOption.setOnCheckedChangeListener(RecipientRadioListener(binding, 1))
        val binding2 = this.binding
        binding2.firstInput.editText?.setOnFocusChangeListener(RecipientFocusListener(binding2, 0))
        binding2.secondInput.editText?.setOnFocusChangeListener(RecipientFocusListener(binding2, 1))
        val binding3 = this.binding
        binding3.scanButton.setOnClickListener(RecipientClickListener(this, 0))
        // The end icon of the second input opens the contact picker (click kind 1), and the scan
        // button opens the QR scanner (kind 0).
        binding3.secondInput.setEndIconOnClickListener(RecipientClickListener(this, 1))
        val confirmBtn = binding3.confirmButton
        z_2.a(confirmBtn, getViewLifecycleOwner())
        confirmBtn.setOnClickListener(ActionClickListener(4, this, binding3))
    }

    /**
     * Only Idle and Loading are handled; any other status throws.
     */
    override fun renderState(uiState: UiState) {
        val status = (uiState as DistributorRecipientState).status
        when (status) {
            LoadingState.Idle -> setLoading(false)
            LoadingState.Loading -> setLoading(true)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun renderEvent(uiEvent: UiEvent) {
        val event = uiEvent as DistributorRecipientEvent
        when (event) {
            is Toast -> getContext()?.let { showToastWithDuration(0, it, event.message) }
            is RecipientConfirmed -> {
                // The callback runs before dismiss, so the caller gets the recipient while the
                // sheet is still attached.
                onRecipientSelected(event.recipient)
                dismiss()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * While loading, the sheet cannot be cancelled by back or outside touch, so it stays open
     * until the request settles.
     */
    fun setLoading(isLoading: Boolean) {
        val btn = binding.confirmButton
        z_2.p(btn, isLoading, requireContext().getString(R.string.generic_loading), 0, 12)
        setCancelable(!isLoading)
    }
}
