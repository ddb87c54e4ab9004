package app.breakdown

import android.view.View
import dbl.play.model.UserLegacy

/**
 * Click-Listener, der den Nutzer an das Fragment weiterreicht.
 */
internal class UserClickListener(
	private val fragment: PremiumBoxScoreFragment,
	private val user: UserLegacy?,
	private val position: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (position) {
			0 -> user?.let { fragment.openPlayerStatistics(it) }
			// For any position other than 0, a null user is ignored on click.
			1 -> user?.let { fragment.openPlayerStatistics(it) }
			else -> user?.let { fragment.openPlayerStatistics(it) }
		}
	}
}
