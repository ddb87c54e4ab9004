/*
 * Binds one account row holding a name and a code text. inflate builds the row from
 * item_store_payment_account, and bind casts its root to LinearLayout and looks up both texts by
 * id.
 */
package dbl.play.store.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.store.R

/** The views of layout item_store_payment_account that the code reaches. */
class ItemStorePaymentAccountBinding(
    private val rootView: LinearLayout,
    @JvmField val name: TextView,
    @JvmField val code: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemStorePaymentAccountBinding = inflate(inflater, null, false)

        /**
         * With attachToParent true, LayoutInflater returns the parent, so the row is read back as
         * the parent's last child. attachToParent true with a null parent throws
         * NullPointerException at the !!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemStorePaymentAccountBinding =
            bind(inflater.inflate(R.layout.item_store_payment_account, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): ItemStorePaymentAccountBinding = ItemStorePaymentAccountBinding(
            view as LinearLayout,
            requiredView(view, R.id.name),
            requiredView(view, R.id.code)
        )
    }
}
