/*
 * Builds the box-score pager and tab strip from one shared list of BreakdownType values, so page
 * positions, fragments and tab configuration all follow one order. styleTab restyles only the
 * BREAKDOWNS tab for its selection state.
 */
@file:JvmName("BoxScoreTabs")

package app.breakdown

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.callbacks.SearchResultFunction
import colors.ColorResolver
import app.ui.tabs.BreakdownTabConfiguration
import com.bumptech.glide.a
import dbl.play.R
import dbl.play.databinding.TabsPagerBinding
import dbl.play.model.match.BoxScore
import dbl.play.model.team.Team

/**
 * Richtet Pager und Tabs der Boxscore-Ansicht ein.
 */
fun setupTabs(
	binding: TabsPagerBinding,
	fragmentManager: FragmentManager,
	lifecycle: Lifecycle,
	team: Team?,
	showBreakdowns: Boolean,
	aiSummary: BoxScore.AiSummary.Stats
) {
	// Copied into a mutable list so the optional tab can be dropped before the pager reads its
	// size.
	val tabs = BreakdownType.entries.toMutableList()
	// Ohne Breakdowns entfällt der entsprechende Tab.
	if (!showBreakdowns) {
		tabs.remove(BreakdownType.BREAKDOWNS)
	}

	val pager = binding.viewPager
	// Page count and factory share the tabs list, so position n maps to tabs[n]. The cast throws
	// if the factory returns something other than a Fragment.
	pager.a(fragmentManager, lifecycle, tabs.size) { position ->
		SearchResultFunction(tabs, aiSummary, team, 1).invoke(position) as Fragment
	}

	val tabLayout = binding.tabLayout
	b6.o_2(tabLayout, pager, true, false, BreakdownTabConfiguration(tabs, binding)).a()

	tabLayout.addOnTabSelectedListener(SelectionListener())
}

/**
 * Hebt den Breakdown-Tab je nach Auswahlzustand hervor.
 */
fun styleTab(tab: b6.g_2, selected: Boolean) {
	if (tab.a != BreakdownType.BREAKDOWNS) return

	// Resource id 0 makes setBackgroundResource clear the background when the tab is deselected.
	@DrawableRes val tabDrawable = if (selected) R.drawable.bg_item else 0

	val customView = tab.f
	if (customView != null) {
		val view = customView.findViewById<TextView>(2131363342)
		if (view != null) {
			view.setBackgroundResource(tabDrawable)
			@ColorInt val filterColor =
				ColorResolver.resolve(view.context, if (selected) android.R.color.white else R.color.secondary_text)
			// Null slots in compoundDrawables are skipped. Each present drawable is tinted white
			// when selected, otherwise with the secondary text color.
			view.compoundDrawables.forEach { drawable ->
				drawable?.setTint(filterColor)
			}
		}
	}
}
