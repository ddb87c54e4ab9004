/*
 * Holds typed references to the add-on purchase bottom sheet: a title, an error text, a coin
 * balance, an icon, name and phone fields, a close button, a close icon and a ProgressBar. bind
 * finds all ten views once by id under the LinearLayout root. given is typed as a plain View, so
 * any view type with that id fits its field.
 */
package dbl.play.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.core.R

/** The views of layout bottomsheet_finder_adds_on_purchase that the code reaches. */
class BottomsheetFinderAddsOnPurchaseBinding(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val tvError: TextView,
    @JvmField val coinsBalance: TextView,
    @JvmField val iconView: ImageView,
    @JvmField val given: View,
    @JvmField val nameField: TextView,
    @JvmField val phoneField: TextView,
    @JvmField val closeButton: Button,
    @JvmField val progressBar: ProgressBar,
    @JvmField val closeIcon: ImageView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BottomsheetFinderAddsOnPurchaseBinding = inflate(inflater, null, false)

        /**
         * When attachToParent is true, inflate returns parent, so the sheet is read back as
         * parent's last child; parent must not be null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomsheetFinderAddsOnPurchaseBinding =
            bind(inflater.inflate(R.layout.bottomsheet_finder_adds_on_purchase, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Arguments are positional, so their order must follow the constructor's; swapping two
         * TextView lookups such as nameField and phoneField would compile and bind the wrong
         * views.
         */
        @JvmStatic
        fun bind(view: View): BottomsheetFinderAddsOnPurchaseBinding = BottomsheetFinderAddsOnPurchaseBinding(
            view as LinearLayout,
            requiredView(view, R.id.titleText),
            requiredView(view, R.id.tvError),
            requiredView(view, R.id.coinsBalance),
            requiredView(view, R.id.iconView),
            requiredView(view, R.id.given),
            requiredView(view, R.id.nameField),
            requiredView(view, R.id.phoneField),
            requiredView(view, R.id.closeButton),
            requiredView(view, R.id.progressBar),
            requiredView(view, R.id.closeIcon)
        )
    }
}
