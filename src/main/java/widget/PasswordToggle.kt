package widget

import android.text.method.PasswordTransformationMethod
import android.widget.ImageView
import android.widget.EditText

/** A password input and the icon that shows or hides its text. */
class PasswordToggle(@JvmField val passwordInput: EditText?, @JvmField val toggleIcon: ImageView?) {

    /** Marks the icon activated while the password shows as plain text. */
    fun refresh() {
        toggleIcon?.isActivated = passwordInput?.transformationMethod !is PasswordTransformationMethod
    }
}
