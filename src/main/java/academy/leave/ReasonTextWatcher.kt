package academy.leave

import android.text.Editable
import android.text.TextWatcher

/** Checks again whether the request can be sent each time the reason text changes. */
class ReasonTextWatcher(
    private val fragment: LeaveRequestFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.updateSubmitButton()
    }
}
