/*
 * When invoked, resolves an AcademyFeature from Koin through the given ComponentCallbacks; both
 * type branches make the same lookup.
 */
package academy.payment.result

import android.content.ComponentCallbacks
import app.academy.route.AcademyFeature
import org.koin.android.ext.android.get

internal class LazyServiceFactory(
	private val callbacks: ComponentCallbacks,
	private val type: Int
) : () -> AcademyFeature {
	override fun invoke(): AcademyFeature = when (type) {
		0 -> callbacks.get()
		else -> callbacks.get()
	}
}
