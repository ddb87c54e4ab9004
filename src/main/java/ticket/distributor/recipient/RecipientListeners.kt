package ticket.distributor.recipient

import android.view.View
import android.widget.CompoundButton
import dbl.play.ticket.databinding.BottomsheetDistributorRecipientBinding

/**
 * The sheet's two ways to name a recipient, kind 0 the first and 1 the second: checking one
 * unchecks the other.
 */
class RecipientRadioListener(
    private val binding: BottomsheetDistributorRecipientBinding,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        if (kind == 0) binding.secondOption.isChecked = false else binding.firstOption.isChecked = false
    }
}

/** Typing into the input of a way, kind 0 the first and 1 the second, picks that way. */
class RecipientFocusListener(
    private val binding: BottomsheetDistributorRecipientBinding,
    private val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) return
        if (kind == 0) binding.firstOption.isChecked = true else binding.secondOption.isChecked = true
    }
}
