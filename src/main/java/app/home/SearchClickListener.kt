/*
 * Click listener whose fixed index either starts SearchActivity (index 0) or moves MainActivity's
 * view pager to page 4 without animation (any other index).
 */
package app.home

import android.content.Intent
import android.view.View
import dbl.play.ui.main.MainActivity
import dbl.play.ui.search.SearchActivity

class SearchClickListener(
    private val fragment: HomeFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {

                val context = fragment.context
                // fragment.context is null once the fragment is detached, so index 0 then does
                // nothing, while the else branch's requireActivity would throw.
                if (context != null) {
                    val intent = Intent(context, SearchActivity::class.java)
                    context.startActivity(intent)
                }
            }

            else -> (fragment.requireActivity() as MainActivity).viewPager.setCurrentItem(
                4,
                false
            )
        }
    }
}
