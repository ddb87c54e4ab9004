package dbl.play.ticket.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding
import app.ui.common.IncludedLayoutBinding
import app.ui.screens.IncludedBarBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import databinding.requiredView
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

    val toolbarBinding: AppBarLayout get() = requiredView(rootView, R.id.toolbarBinding)

    val toolbar: MaterialToolbar get() = requiredView(rootView, R.id.toolbar)

    val searchLayout: TextInputLayout get() = requiredView(rootView, R.id.searchLayout)

    val logoView: AppCompatImageView get() = requiredView(rootView, R.id.logoView)

    val cardBinding: LinearLayout get() = requiredView(rootView, R.id.cardBinding)

    val emptyView: TextView get() = requiredView(rootView, R.id.emptyView)

    val itemList: RecyclerView get() = requiredView(rootView, R.id.itemList)

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentDistributorHistoryBinding = app.ticket.load.FragmentDistributorHistoryBinder.invoke(view)
    }
}
