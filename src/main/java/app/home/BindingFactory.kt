package app.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import dbl.play.R
import dbl.play.databinding.DialogHomePopupBinding

/**
 * Shows the popup's previous button only where there is a page before, and its next button where there is a page
 * after or, on the last page, a link for it to open.
 */
class BindingFactory(
    private val binding: DialogHomePopupBinding,
    private val dialog: HomePopupDialog
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val count = binding.viewPager.adapter?.itemCount ?: 0
        binding.btnPrevious.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        val last = position == count - 1
        binding.btnNext.visibility = if (!last || dialog.homePopups[position].url != null) View.VISIBLE else View.INVISIBLE
        binding.btnNext.setText(if (last) R.string.home_popup_open else R.string.home_popup_next)
    }
}
