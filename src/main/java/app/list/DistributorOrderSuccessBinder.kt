/*
 * Builds the order success dialog's binding from its inflated root by looking up each child by
 * resource ID. When a child is absent, it throws a NullPointerException that names the resource.
 * The card, the image and one text view are required but not kept. The header is an included
 * layout bound through ContentCardBinding.bind. The root must be a LinearLayout.
 * DistributorOrderSuccessDialog hands this object to its viewBinding delegate, so removing or
 * retyping any listed view in the layout shows up as an exception from that dialog.
 */
package app.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import app.ui.screens.ContentCardBinding
import dbl.play.ticket.databinding.DialogDistributorOrderSuccessBinding
import utils.ViewLookup

// Binds the order success dialog layout, failing on the first missing view.
object DistributorOrderSuccessBinder : (View) -> DialogDistributorOrderSuccessBinding {
    override fun invoke(view: View): DialogDistributorOrderSuccessBinding {
        val primaryButton: MaterialButton =
            ViewLookup.findChildViewById(view, 2063794180)
                ?: throw missingView(view, 2063794180)

        val secondaryButton: MaterialButton =
            ViewLookup.findChildViewById(view, 2063794185)
                ?: throw missingView(view, 2063794185)

        ViewLookup.findChildViewById<CardView>(view, 2063794197)
            ?: throw missingView(view, 2063794197)

        ViewLookup.findChildViewById<ImageView>(view, 2063794204)
            ?: throw missingView(view, 2063794204)

        val itemList: LinearLayout =
            ViewLookup.findChildViewById(view, 2063794213)
                ?: throw missingView(view, 2063794213)

        val priceRecyclerView: RecyclerView =
            ViewLookup.findChildViewById(view, 2063794223)
                ?: throw missingView(view, 2063794223)

        // The lookup returns the included layout's root view, and bind then maps that root's own
        // children into the nested binding.
        val headerBinding: ContentCardBinding =
            ContentCardBinding.bind(
                ViewLookup.findChildViewById<View>(view, 2063794228)
                    ?: throw missingView(view, 2063794228)
            )

        val statusView: TextView =
            ViewLookup.findChildViewById(view, 2063794241)
                ?: throw missingView(view, 2063794241)

        ViewLookup.findChildViewById<TextView>(view, 2063794274)
            ?: throw missingView(view, 2063794274)

        val centeredTitleView: AppCompatTextView =
            ViewLookup.findChildViewById(view, 2063794275)
                ?: throw missingView(view, 2063794275)

        return DialogDistributorOrderSuccessBinding(
            view as LinearLayout,
            primaryButton,
            secondaryButton,
            itemList,
            priceRecyclerView,
            headerBinding,
            statusView,
            centeredTitleView
        )
    }

    /**
     * If the ID is not a resource at all, getResourceName throws Resources.NotFoundException
     * instead of this exception being built.
     */
    private fun missingView(view: View, viewId: Int): NullPointerException =
        NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(viewId)
        )
}
