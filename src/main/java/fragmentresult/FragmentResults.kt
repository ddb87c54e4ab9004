package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Results that one fragment hands to another through their fragment manager. */
object FragmentResults {

    /** Gives [result] to the listener of [requestKey] in the manager [fragment] belongs to. */
    @JvmStatic
    fun setResult(result: Bundle, fragment: Fragment, requestKey: String) =
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
}
