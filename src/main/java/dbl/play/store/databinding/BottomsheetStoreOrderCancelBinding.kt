package dbl.play.store.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.store.R

/** The views of layout bottomsheet_store_order_cancel that the code reaches. */
class BottomsheetStoreOrderCancelBinding(
    private val rootView: LinearLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BottomsheetStoreOrderCancelBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomsheetStoreOrderCancelBinding =
            bind(inflater.inflate(R.layout.bottomsheet_store_order_cancel, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): BottomsheetStoreOrderCancelBinding = BottomsheetStoreOrderCancelBinding(
            view as LinearLayout
        )
    }
}
