/*
 * A singleton function object that inflates an InvoicePriceDetailBinding, passing the inflater,
 * optional parent and attach flag straight to its inflate method.
 */
package academy.payment.result

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding5.InvoicePriceDetailBinding

internal object InvoicePriceDetailInflater : (
	LayoutInflater, ViewGroup?, Boolean
) -> InvoicePriceDetailBinding {
	override fun invoke(
		inflater: LayoutInflater, viewGroup: ViewGroup?, flag: Boolean
	): InvoicePriceDetailBinding = InvoicePriceDetailBinding.inflate(inflater, viewGroup, flag)
}
