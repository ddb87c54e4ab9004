package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The report-friend sheet: its message and the report button. */
class ChatReportBinding(
    private val rootView: LinearLayout,
    @JvmField val report: MaterialButton,
    @JvmField val message: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView
}
