/*
 * Builds the invoices list binding from an inflated root: the included view is found and bound
 * first, then the RecyclerView, and the first one missing names the resource in the exception.
 */
package app.invoices

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.BankOptionBinding
import dbl.play.academy.databinding.FragmentAcademyInvoicesBinding
import util.ViewFinder

// Binds the invoices list layout; the exception names the first required view that is missing.
object InvoicesBinder : (View) -> FragmentAcademyInvoicesBinding {
	override fun invoke(view: View): FragmentAcademyInvoicesBinding {
		var missingId = 2080571429
		val includedView = ViewFinder.findChildViewById(view, 2080571429)
		if (includedView != null) {
			val includedBinding = BankOptionBinding.bind(includedView)
			val recyclerView = ViewFinder.findChildViewById(view, 2080571475) as RecyclerView?
			if (recyclerView != null) {
				// The root must be a SwipeRefreshLayout or the cast throws; the same object fills
				// both the root slot and the refresh slot of the binding.
				val layout = view as SwipeRefreshLayout
				return FragmentAcademyInvoicesBinding(layout, includedBinding, recyclerView, layout)
			}
			missingId = 2080571475
		}

		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
