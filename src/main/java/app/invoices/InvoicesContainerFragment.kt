/*
 * Hosts the invoices pager: onCreateView inflates the container layout, the binding delegate binds
 * it through ContainerBinder, and onViewCreated wires toolbar, title, adapter and tabs. The
 * binding is read only in onViewCreated, after the view exists, and the last step opens the tab
 * named in the arguments.
 */
package app.invoices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import academy.invoice.ArticleCompanion
import dbl.play.academy.databinding.FragmentAcademyInvoicesContainerBinding
import dbl.play.academy.domain.model.InvoicesTab
import util.NetworkUtils as FragmentBindings
import util.ViewFinder

class InvoicesContainerFragment : Fragment() {

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?): View {
		return inflater.inflate(2080636947, container, false)

	}

	private val binding : FragmentAcademyInvoicesContainerBinding by FragmentBindings.viewBinding(this, ContainerBinder)

	override fun onViewCreated(root : View, v : Bundle?) {
		val headerBinding = this.binding;
		val toolbar = headerBinding.toolbarLayout.toolbar as Toolbar

		val hostActivity = getActivity()
		// Toolbar setup is skipped when no activity is attached; the title is set either way.
		if (hostActivity != null) {
			ViewFinder.setupToolbar(hostActivity, toolbar, null, true)
		}

		headerBinding.toolbarLayout.titleView.setText(getString(2080768014))

		val pagerBinding = this.binding;
		// The child fragment manager keeps the page fragments owned by this fragment.
		val adapter = InvoicesPagerAdapter(getChildFragmentManager())
		pagerBinding.viewPager.setAdapter(adapter)
		// Tabs take their titles from the adapter's getPageTitle, so they follow the InvoicesTab
		// order.
		pagerBinding.tabLayout.setupWithViewPager(pagerBinding.viewPager)
		val args = getArguments()

		if (args != null) {
			val defaultTab = args.getSerializable("academy-invoices-default-tab")
			if (defaultTab != null) {
				// The stored value must be an InvoicesTab or the cast throws; a tab missing from
				// the adapter gives -1, which falls back to page 0, and with no arguments or no
				// default tab the pager keeps its initial page.
				val index = adapter.tabs.indexOf(defaultTab as InvoicesTab)
				pagerBinding.viewPager.setCurrentItem(if (index == -1) 0 else index)
			}
		}
	}

	companion object {

		@JvmField
		val ArticleCompanion: ArticleCompanion = ArticleCompanion()
	}
}
