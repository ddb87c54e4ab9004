/*
 * Binds the order-cancel bottom sheet: inflate loads R.layout.bottomsheet_store_order_cancel, and
 * bind takes its radio group, button and progress bar out by id.
 */
package dbl.play.store.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import databinding.requiredView
import dbl.play.store.R

/** The views of layout bottomsheet_store_order_cancel that OrderCancelSheet reads: the reasons' group, the confirm button and its progress. */
class BottomsheetStoreOrderCancelBinding(
    private val rootView: LinearLayout,
    @JvmField val radioGroup: RadioGroup,
    @JvmField val button: MaterialButton,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates with no parent, so the layout's root gets no layout params from a container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BottomsheetStoreOrderCancelBinding = inflate(inflater, null, false)

        /**
         * When it attaches, LayoutInflater returns the parent itself, so the new sheet is taken as
         * the parent's last child; attachToParent true with a null parent fails at parent!!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomsheetStoreOrderCancelBinding =
            bind(inflater.inflate(R.layout.bottomsheet_store_order_cancel, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The root must itself be a LinearLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): BottomsheetStoreOrderCancelBinding = BottomsheetStoreOrderCancelBinding(
            view as LinearLayout,
            requiredView(view, R.id.radioGroup),
            requiredView(view, R.id.button),
            requiredView(view, R.id.progressBar)
        )
    }
}
