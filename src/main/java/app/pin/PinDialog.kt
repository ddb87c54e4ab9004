package app.pin

import androidx.fragment.app.DialogFragment
import app.ui.binding3.PinBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The team PIN dialog: the invitation option hands the typed code to [presenter] for
 * verification, any other option passes null to [callback] and closes the dialog.
 */
class PinDialog : DialogFragment() {
    var presenter: Presenter? = null
    lateinit var callback: (Any?) -> Unit
    var binding: PinBinding? = null

    /** While a code is verified, the choice and the code field take no input. */
    fun setLoading(loading: Boolean) {
        binding?.let {
            it.radioGroup.isEnabled = !loading
            it.codeLayout.isEnabled = !loading
        }
        isCancelable = !loading
    }

    /** Verifies a typed code in its own coroutine scope; [view] is the dialog it serves. */
    interface Presenter : CoroutineScope {
        val view: PinDialog?
        suspend fun verifyCode(code: String)
    }
}
