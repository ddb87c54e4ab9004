package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/** The views of layout table_row_payment_method that the code reaches. */
class TableRowPaymentMethodBinding(
    private val rootView: LinearLayout,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val invoiceItems: RecyclerView,
    @JvmField val feesItems: RecyclerView,
    @JvmField val total: TextView,
    @JvmField val completePayment: View,
    @JvmField val paymentChannels: View,
    @JvmField val summary: View,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val errorLayoutType: ErrorLayoutTypeBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    class ErrorLayoutTypeBinding(
        private val rootView: LinearLayout,
        @JvmField val errorImage: ImageView,
        @JvmField val showMessage: TextView,
        @JvmField val showScrollView: NestedScrollView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ErrorLayoutTypeBinding = ErrorLayoutTypeBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.errorImage),
                requiredChildView(view, R.id.showMessage),
                requiredChildView(view, R.id.showScrollView)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TableRowPaymentMethodBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TableRowPaymentMethodBinding =
            bind(inflater.inflate(R.layout.table_row_payment_method, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): TableRowPaymentMethodBinding = TableRowPaymentMethodBinding(
            view as LinearLayout,
            requiredView(view, R.id.swipeRefreshLayout),
            requiredView(view, R.id.invoiceItems),
            requiredView(view, R.id.feesItems),
            requiredView(view, R.id.total),
            requiredView(view, R.id.completePayment),
            requiredView(view, R.id.paymentChannels),
            requiredView(view, R.id.summary),
            requiredView(view, R.id.contentLayout),
            ErrorLayoutTypeBinding.bind(requiredView(view, R.id.errorLayoutType))
        )
    }
}
