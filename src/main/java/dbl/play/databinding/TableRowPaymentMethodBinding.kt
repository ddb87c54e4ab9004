/*
 * Binds a payment method table row: a TableRow root holding a name and a code text view. It also
 * nests a separate binding for an error layout with an image, a message and a scroll view. The
 * row's bind casts the root to TableRow and finds both texts by id. The error binding has only
 * bind, so it works on a view inflated elsewhere.
 */
package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/**
 * One row of an invoice's payment method table (layout table_row_payment_method): an account's
 * [name] and [code], as InvoiceResultBinder fills them. [ErrorLayoutTypeBinding] is the team
 * payment screen's error layout, which TeamPaymentGatewayBinding binds.
 */
class TableRowPaymentMethodBinding(
    private val rootView: TableRow,
    @JvmField val name: TextView,
    @JvmField val code: TextView
) : ViewBinding {

    override fun getRoot(): TableRow = rootView

    /**
     * Its root must be a LinearLayout with errorImage, showMessage and showScrollView under it,
     * looked up with requiredChildView in that order.
     */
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

        /**
         * A parent holding two rows before attaching gets the new row at index 2, which childCount
         * - 1 picks; parent must be non-null when attaching.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TableRowPaymentMethodBinding =
            bind(inflater.inflate(R.layout.table_row_payment_method, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): TableRowPaymentMethodBinding = TableRowPaymentMethodBinding(
            view as TableRow,
            requiredView(view, R.id.name),
            requiredView(view, R.id.code)
        )
    }
}
