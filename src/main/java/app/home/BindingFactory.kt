package app.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import dbl.play.databinding.DialogHomePopupBinding

/** Shows the popup's previous and next buttons only where there is a page to go to. */
class BindingFactory(
    private val binding: DialogHomePopupBinding,
    private val dialog: HomePopupDialog
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val count = binding.viewPager.adapter?.itemCount ?: 0
        binding.btnPrevious.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        binding.btnNext.visibility = if (position < count - 1) View.VISIBLE else View.INVISIBLE
    }
}
