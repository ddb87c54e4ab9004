/*
 * No-argument home action: index 0 opens QuestDetailActivity with quest_initial_tab set to 0, and
 * any other index moves MainActivity's view pager to page 1 without smooth scrolling.
 */
package app.home

import android.content.Intent
import dbl.play.ui.main.MainActivity
import dbl.play.ui.quest.detail.QuestDetailActivity

class MainNavigationAction(
    private val fragment: HomeFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        if (index != 0) {
            (fragment.requireActivity() as MainActivity).viewPager.setCurrentItem(1, false)
        } else {
            val context = fragment.requireContext()
            val intent = Intent(context, QuestDetailActivity::class.java)
            intent.putExtra("quest_initial_tab", 0)
            fragment.startActivity(intent)
        }
    }
}
