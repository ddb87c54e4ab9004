/*
 * Turns an inflated box-score root view into its binding by looking up each required child by id.
 * It fails at once with the missing id's resource name.
 */
package app.breakdown

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import util.ViewFinder
import dbl.play.R
import dbl.play.databinding.FragmentMatchBoxScorePremiumBinding

object MatchBoxScorePremiumBinder : (View) -> FragmentMatchBoxScorePremiumBinding {

	/**
	 * Lookups run in order, so only the first missing id is reported. The final cast throws if the
	 * root is not a RelativeLayout.
	 */
	override fun invoke(p1: View): FragmentMatchBoxScorePremiumBinding {
		val container = ViewFinder.findView<LinearLayout>(p1, R.id.container)
			?: missingId(p1, R.id.container)
		// Der Scroll-Container muss vorhanden sein, wird aber nicht im Binding gehalten.
		ViewFinder.findView<NestedScrollView>(p1, R.id.content)
			?: missingId(p1, R.id.content)
		val header = ViewFinder.findView<RelativeLayout>(p1, R.id.header)
			?: missingId(p1, R.id.header)
		val footer = ViewFinder.findView<TextView>(p1, R.id.footer)
			?: missingId(p1, R.id.footer)
		return FragmentMatchBoxScorePremiumBinding(
			p1 as RelativeLayout,
			container,
			header,
			footer,
		)
	}

	/**
	 * Returning Nothing lets each elvis branch type-check as the non-null view.
	 */
	private fun missingId(root: View, id: Int): Nothing {
		throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
	}
}
