package dbl.play.academy.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding

/** The views of layout fragment_academy_invoices, in the order InvoicesBinder.kt passes them. */
class FragmentAcademyInvoicesBinding(
    private val rootView: SwipeRefreshLayout,
    @JvmField val scrollView: BankOptionBinding,
    @JvmField val recycler: RecyclerView,
    @JvmField val srlRefresh: SwipeRefreshLayout
) : ViewBinding {

    override fun getRoot(): SwipeRefreshLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentAcademyInvoicesBinding = app.invoices.InvoicesBinder.invoke(view)
    }
}
