/*
 * Builds FragmentStoreCreateAddressBinding from an inflated view by looking up each required child
 * by id and passing them to the binding constructor in a fixed positional order. The root view
 * must itself be a CoordinatorLayout. The toolbar is found as a plain View and wrapped through
 * ToolbarBinding.bind. Any id that is not found ends in viewNotFound, which throws with the
 * resource name, so a missing view fails while binding instead of at first use.
 */
package store.address

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding3.ToolbarBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import dbl.play.store.R
import dbl.play.store.databinding.FragmentStoreCreateAddressBinding
import dbl.play.ui.widget.ReselectedSpinner

internal object StoreCreateAddressBinder : (View) -> FragmentStoreCreateAddressBinding {
    /**
     * The arguments are positional, so their order must match the binding constructor's parameter
     * order. Swapping two same-typed lookups, such as two of the three spinners or two of the
     * seven TextInputLayouts, still compiles but binds the wrong views to those fields.
     */
    override fun invoke(view: View): FragmentStoreCreateAddressBinding = FragmentStoreCreateAddressBinding(
        view as CoordinatorLayout,
        ViewBindings.findChildViewById<View>(view, R.id.toolbar)?.let { ToolbarBinding.bind(it) }
            ?: viewNotFound(view, R.id.toolbar),
        ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnSubmit)
            ?: viewNotFound(view, R.id.btnSubmit),
        ViewBindings.findChildViewById<ReselectedSpinner>(view, R.id.spinCity)
            ?: viewNotFound(view, R.id.spinCity),
        ViewBindings.findChildViewById<ReselectedSpinner>(view, R.id.spinDistrict)
            ?: viewNotFound(view, R.id.spinDistrict),
        ViewBindings.findChildViewById<ReselectedSpinner>(view, R.id.spinProvince)
            ?: viewNotFound(view, R.id.spinProvince),
        ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeRefreshLayout)
            ?: viewNotFound(view, R.id.swipeRefreshLayout),
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilAddress)
            ?: viewNotFound(view, R.id.tilAddress),
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilAddressTitle)
            ?: viewNotFound(view, R.id.tilAddressTitle),
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilCellphone)
            ?: viewNotFound(view, R.id.tilCellphone),
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilCity)
            ?: viewNotFound(view, R.id.tilCity),
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilDistrict)
            ?: viewNotFound(view, R.id.tilDistrict),
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilProvince)
            ?: viewNotFound(view, R.id.tilProvince),
        ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilZipCode)
            ?: viewNotFound(view, R.id.tilZipCode),
    )

    /**
     * The Nothing return type lets this sit on the right of ?: for every view type. For a missing
     * btnSubmit, the message ends with the package:type/entry name that getResourceName returns
     * for R.id.btnSubmit.
     */
    private fun viewNotFound(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
