package dbl.play.ticket.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding
import app.ui.common.IncludedLayoutBinding
import app.ui.screens.IncludedBarBinding
import dbl.play.ticket.R

/** The views of layout fragment_distributor_history, in the order FragmentDistributorHistoryBinder.kt passes them. */
class FragmentDistributorHistoryBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val includedLayout: IncludedLayoutBinding,
    @JvmField val bankOption: BankOptionBinding,
    @JvmField val imageView: View,
    @JvmField val progressBar: View,
    @JvmField val recyclerView: View,
    @JvmField val refreshLayout: View,
    @JvmField val includedBar: IncludedBarBinding,
    @JvmField val inputLayout: View
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentDistributorHistoryBinding = app.ticket.load.FragmentDistributorHistoryBinder.invoke(view)
    }
}
