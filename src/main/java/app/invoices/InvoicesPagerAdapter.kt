/*
 * Supplies one page per InvoicesTab value in declaration order, each a new AcademyInvoicesFragment
 * whose arguments carry the matching InvoiceStatus under the academy-invoice-status key. Page
 * titles come from the tab itself.
 */
package app.invoices

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.academy.domain.model.InvoiceStatus
import dbl.play.academy.domain.model.InvoicesTab

class InvoicesPagerAdapter(
	fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(fragmentManager, 0) {

	val tabs = InvoicesTab.values()

	override fun getItem(position: Int): Fragment {
		// position comes from the pager, which stays below getCount, so indexing tabs stays in
		// range.
		val tab = tabs[position]

		// The when is exhaustive over the enum, so adding an InvoicesTab value fails compilation
		// until it gets a branch here.
		return when (tab) {
			InvoicesTab.UNPAID -> {
				val fragment = AcademyInvoicesFragment()
				fragment.arguments = X1_2.d(Pair("academy-invoice-status", InvoiceStatus.UNPAID))
				fragment
			}
			InvoicesTab.PAID -> {
				val fragment = AcademyInvoicesFragment()
				fragment.arguments = X1_2.d(Pair("academy-invoice-status", InvoiceStatus.PAID))
				fragment
			}
		}
	}

	override fun getCount(): Int {
		return tabs.size
	}

	override fun getPageTitle(position: Int): CharSequence {
		val tab = tabs[position]

		return tab.title
	}
}
