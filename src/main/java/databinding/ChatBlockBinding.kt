package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The block-friend sheet: its message and the block button. */
class ChatBlockBinding(
    private val rootView: LinearLayout,
    @JvmField val block: MaterialButton,
    @JvmField val message: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView
}
