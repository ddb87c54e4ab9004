/*
 * Hosts the reports tabs. It inflates the container layout, sets up the toolbar and its title,
 * then builds a pager adapter from the student id in the arguments and links it to the tab layout.
 * The binding delegate is first read in onViewCreated, after the view exists. If the arguments
 * name a default tab, the pager opens on that tab.
 */
package reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.readonly.CollectionUtils
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyReportsContainerBinding
import dbl.play.academy.domain.model.ReportsTab
import util.NetworkUtils
import util.ViewFinder

class ReportsContainerFragment : Fragment() {

    private val binding: FragmentAcademyReportsContainerBinding by NetworkUtils.viewBinding(this, ReportsContainerBinder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_academy_reports_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            val toolbar = toolbarLayout.toolbar as Toolbar
            activity?.let { ViewFinder.setupToolbar(it, toolbar, null, true, 2) }
            toolbarLayout.titleView.text = getString(R.string.title_reference_categories)
            val student = binding
            // Without arguments the pager gets no adapter and the tabs stay empty.
            arguments?.let { bundle ->
                val studentId = bundle.getLong("academy-student")
                val adapter = District(childFragmentManager, studentId)
                student.viewPager.adapter = adapter
                student.tabLayout.setupWithViewPager(student.viewPager)
                arguments?.let { args ->
                    args.getSerializable("academy-reports-default-tab")?.let { serializable ->
                        val defaultTab = serializable as ReportsTab
                        // A tab missing from the adapter's list gives -1, and the pager then falls
                        // back to page 0. For example, the third listed tab gives index 2.
                        val tabIndex = CollectionUtils.indexOf(adapter.tabs, defaultTab)
                        student.viewPager.currentItem = if (tabIndex != -1) tabIndex else 0
                    }
                }
            }
        }
    }
}
