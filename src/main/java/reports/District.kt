/*
 * Builds one fragment per ReportsTab value, in the enum's declared order, giving each the
 * student's id, and keeps only the shown page resumed.
 */
package reports

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import academy.physicaldev.PhysicalDevFragment
import dbl.play.academy.domain.model.ReportsTab

/** The pages of a student's reports: the student report, then the physical development. */
class District(fm: FragmentManager, private val studentId: Long) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The tabs in page order. */
    val tabs: Array<ReportsTab> = ReportsTab.values()

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        // This when has no else branch, so a new ReportsTab value must get a branch here before
        // the code compiles.
        val fragment = when (tabs[position]) {
            ReportsTab.REPORT -> ReportsFragment()
            ReportsTab.PHYSICAL_DEV -> PhysicalDevFragment()
        }
        // Every page built here, including one rebuilt after the adapter dropped it, gets the same
        // student id under this key.
        fragment.arguments = bundleOf("academy-student" to studentId)
        return fragment
    }

    /**
     * Indexes tabs the same way as getItem, so each title matches its page.
     */
    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
