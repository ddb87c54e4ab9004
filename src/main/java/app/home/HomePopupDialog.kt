/*
 * Shows a dialog that cannot be cancelled and pages through a list of home popups, then records
 * their ids as shown. The popup list is passed in through the fragment arguments. onCreateView
 * inflates the layout. onViewCreated then sizes the window and wires the close, previous and next
 * buttons and the page-change callback. Last, it either dismisses at once when the list is empty,
 * or adds the popups' ids to the stored ids and fills the pager and its indicator.
 */
package app.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.binding.ClickActionListener
import dbl.play.databinding.DialogHomePopupBinding
import app.comic.ui.ContentAdapter
import app.detail.ClickHandler
import settings.AppPreferences
import app.util.viewBinding
import dbl.play.R
import dbl.play.domain.home.HomePopup
import prefs.HomePopupPrefs

/**
 * Shows the given popups in a pager. The popups are kept in the fragment's arguments, so a dialog
 * that the system recreates (after a rotation or a process restore) shows them again.
 */
class HomePopupDialog() : DialogFragment() {
    /**
     * Only this constructor sets the arguments. A dialog created through the no-arg constructor
     * without arguments makes homePopups throw from requireArguments.
     */
    constructor(homePopups: ArrayList<HomePopup>) : this() { arguments = bundleOf("home-popups" to homePopups) }

    @Suppress("UNCHECKED_CAST")
    val homePopups: ArrayList<HomePopup> get() = requireArguments().getSerializable("home-popups") as ArrayList<HomePopup>

    private val binding: DialogHomePopupBinding by viewBinding(DialogHomePopupBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_home_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = dialog?.window
        if (window != null) {
            // Full width and only as tall as the content; the transparent background on the next
            // line leaves only the layout's own drawing visible around the pager.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps don't close the dialog, so it has to be closed through its
        // own controls or the dismiss below.
        isCancelable = false
        binding.btnClose.setOnClickListener(ClickActionListener(22, this))
        binding.viewPager.registerOnPageChangeCallback(BindingFactory(binding, this))
        // One handler shared by both page buttons; the index tells them apart
        val pageClickHandler = ClickHandler(3, this, binding)
        binding.btnPrevious.setOnClickListener(StoreHomeStatusFlags(pageClickHandler, 0))
        binding.btnNext.setOnClickListener(StoreHomeStatusFlags(pageClickHandler, 1))

        when {
            // An empty list dismisses right away and stores no ids.
            homePopups.isEmpty() -> dismiss()
            else -> {
                // Ids are saved before the pager is filled, so every popup in the list counts as
                // shown, whichever pages the user actually views.
                val popupIds = HomePopupPrefs.loadPopupIds(AppPreferences.getInstance()) as List<Int>
                val newPopupIds = homePopups.map { it.id.toInt() }
                // Plain concatenation: stored [1, 2] plus popups with ids 3 and 4 gives [1, 2, 3,
                // 4], saved as "1,2,3,4"; an id that is already stored is added a second time.
                val allPopupIds = popupIds + newPopupIds
                // Shown popup ids are stored as a comma-separated list
                AppPreferences.getInstance().putString("home_popup_ids_key", allPopupIds.toIntArray().joinToString(","))

                binding.viewPager.setAdapter(ContentAdapter(homePopups))
                binding.indicator.apply {
                    setViewPager2(binding.viewPager)
                    // With a single popup there is nothing to page between, so the indicator is
                    // removed from the layout.
                    visibility = if (homePopups.size > 1) View.VISIBLE else View.GONE
                }
            }
        }
    }

}
