/*
 * Bottom sheet that shows a message and one action button. Pressing the button closes the sheet
 * and then runs the onConfirm callback, if one is set.
 */
package app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.screens.TextActionBinding
import app.util.NetworkUtils
import app.base.BaseBottomSheet
import app.ticket.EnumLookup

class DistributorQrDeactivateSheet : BaseBottomSheet() {
	/**
	 * Must be assigned before the view is created, because onViewCreated reads it; an unset value
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var message: String
	var onConfirm: (() -> Unit)? = null
	val binding: TextActionBinding by NetworkUtils.viewBinding(this, DeactivateBinder)

	override fun onCreateView(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = inflater.inflate(
		2063859714, parent, false
	)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.titleView.text = message

		// dismiss() is called first, so the callback runs while the sheet is already closing.
		binding.actionButton.setOnClickListener {
			dismiss()
			onConfirm?.invoke()
		}
	}

	companion object {
		val COMPANION: EnumLookup = EnumLookup()
	}
}
