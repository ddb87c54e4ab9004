/*
 * Bottom sheet with a quantity input and a submit button, bound through FormBinder into an
 * InputFieldBinding. QuantityTextWatcher observes the typed text, and the button's clicks go to an
 * ActionClickListener built with this sheet and its binding. setLoading passes a flag to z_2.p and
 * blocks cancelling while the flag is set. Every dismissal reaches onDismissed.
 */
package app.tickets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.screens.InputFieldBinding
import com.google.android.gms.internal.play_billing.z_2
import coroutines.CoroutineLauncher
import app.util.NetworkUtils
import app.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.ticket.ActionClickListener
import app.ticket.EnumLookup

class DistributorQrFormSheet : BaseBottomSheet() {
	/**
	 * When the view is created, CoroutineLauncher.formatAmount formats this value into the hint
	 * text, so set it before the sheet is shown.
	 */
	var amount: Int = 0
	var onSubmit: ((Int) -> Unit)? = null
	/**
	 * Must be set before the sheet is dismissed, because onDismiss invokes it without a check; an
	 * unset value throws UninitializedPropertyAccessException.
	 */
	lateinit var onDismissed: () -> Unit
	val binding: InputFieldBinding by NetworkUtils.viewBinding(this, FormBinder)

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Sets the behavior state before the dialog is returned. The cast assumes the base class
		// creates a BottomSheetDialog and throws ClassCastException otherwise.
		return super.onCreateDialog(savedInstanceState).apply {
			(this as SheetDialog).getBehavior().setState(3)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = inflater.inflate(
		2063859715, parent, false
	)

	override fun onDismiss(dialog: DialogInterface) {
		// The callback runs before the base class completes the dismissal.
		onDismissed.invoke()
		super.onDismiss(dialog)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.inputLayout.editText?.addTextChangedListener(
			QuantityTextWatcher(
				this,
				binding,
			)
		)

		binding.actionButton.run {
			z_2.a(this, viewLifecycleOwner)
			setOnClickListener(
				ActionClickListener(
					3,
					binding,
					this@DistributorQrFormSheet,
				)
			)
		}
		binding.hintView.text = CoroutineLauncher.formatAmount(amount)
	}

	fun setLoading(isLoading: Boolean) {
		z_2.p(
			binding.actionButton,
			isLoading,
			getString(2063925259),
			0,
			12,
		)
		// While loading, the sheet cannot be cancelled by the back key or an outside touch; it
		// becomes cancelable again when setLoading(false) is called.
		isCancelable = !isLoading
	}

	companion object {
		val COMPANION: EnumLookup = EnumLookup()
	}
}
