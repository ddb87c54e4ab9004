/*
 * Copies the tag of the newly checked radio button, which the sheet set to the option id, into the
 * view model's currentId.
 */
package app.finder.gender

import android.widget.RadioButton
import android.widget.RadioGroup

class GenderRadioListener(private val sheet: GenderSelectSheet) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkId: Int) {
        radioGroup.findViewById<RadioButton?>(checkId)?.let { radioButton ->
            sheet.viewModel.currentId = radioButton.tag as Int
        }
    }
}
