/*
 * Binds an already inflated payment result layout to a PaymentResultBinding by looking up each
 * required child view by id. The lookups run in a fixed order, each nested inside the previous
 * one's null check, so the first missing view stops the chain and control falls through to a
 * single exception. Before each lookup, missingId is set to the id about to be checked, so the
 * exception names exactly the absent view. On success, the root view itself is cast to
 * CoordinatorLayout and passed with the found children to the binding constructor.
 */
package academy.payment.result

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding5.PaymentResultBinding
import app.ui.binding5.ToolbarLayoutBinding
import com.google.android.material.button.MaterialButton
import dbl.play.academy.R
import util.ViewFinder

internal object PaymentResultBinder : (View) -> PaymentResultBinding {
	override fun invoke(view: View): PaymentResultBinding {
		// Tracks the id being looked up so the error can name the missing view.
		var missingId = R.id.toolbar
		// A null result from ViewFinder.findView counts as a missing view and skips every later
		// lookup.
		val toolbar = ViewFinder.findView(view, R.id.toolbar)
		if (toolbar != null) {
			// The toolbar is an included layout, so it is wrapped in its own ToolbarLayoutBinding
			// rather than kept as a plain view.
			val external = ToolbarLayoutBinding.bind(toolbar)
			missingId = R.id.bank_label_view
			// These nullable casts throw ClassCastException, not the NullPointerException below,
			// when a view exists but has another type.
			val bankLabelView = ViewFinder.findView(view, R.id.bank_label_view) as LinearLayout?
			if (bankLabelView != null) {
				missingId = R.id.btn_copy
				val btnCopy = ViewFinder.findView(view, R.id.btn_copy) as MaterialButton?
				if (btnCopy != null) {
					missingId = R.id.container_waktu_pembayaran
					val containerWaktuPembayaran = ViewFinder.findView(view, R.id.container_waktu_pembayaran) as ConstraintLayout?
					if (containerWaktuPembayaran != null) {
						missingId = R.id.container_detail
						// container_detail is only checked for presence; it is neither stored nor
						// passed to the binding.
						if (ViewFinder.findView(view, R.id.container_detail) as CardView? != null) {
							missingId = R.id.container_status
							val containerStatus = ViewFinder.findView(view, R.id.container_status) as RelativeLayout?
							if (containerStatus != null) {
								missingId = R.id.indicator_icon
								val indicatorIcon = ViewFinder.findView(view, R.id.indicator_icon) as ImageView?
								if (indicatorIcon != null) {
									missingId = R.id.price_list
									val priceList = ViewFinder.findView(view, R.id.price_list) as LinearLayout?
									if (priceList != null) {
										missingId = R.id.rv_product
										val rvProduct = ViewFinder.findView(view, R.id.rv_product) as RecyclerView?
										if (rvProduct != null) {
											missingId = R.id.swipe_refresh
											val swipeRefresh = ViewFinder.findView(view, R.id.swipe_refresh) as SwipeRefreshLayout?
											if (swipeRefresh != null) {
												missingId = R.id.tv_date
												val tvDate = ViewFinder.findView(view, R.id.tv_date) as TextView?
												if (tvDate != null) {
													missingId = R.id.tv_due
													val tvDue = ViewFinder.findView(view, R.id.tv_due) as TextView?
													if (tvDue != null) {
														missingId = R.id.tv_label_va_bank
														val tvLabelVaBank = ViewFinder.findView(view, R.id.tv_label_va_bank) as TextView?
														if (tvLabelVaBank != null) {
															missingId = R.id.tv_payment_method
															val tvPaymentMethod = ViewFinder.findView(view, R.id.tv_payment_method) as TextView?
															if (tvPaymentMethod != null) {
																missingId = R.id.tv_total
																val tvTotal = ViewFinder.findView(view, R.id.tv_total) as AppCompatTextView?
																if (tvTotal != null) {
																	// The root cast is not covered by the null checks: a
																	// root that is not a CoordinatorLayout throws
																	// ClassCastException even after every child was
																	// found.
																	return PaymentResultBinding(
																		view as CoordinatorLayout,
																		external,
																		bankLabelView,
																		btnCopy,
																		containerWaktuPembayaran,
																		containerStatus,
																		indicatorIcon,
																		priceList,
																		rvProduct,
																		swipeRefresh,
																		tvDate,
																		tvDue,
																		tvLabelVaBank,
																		tvPaymentMethod,
																		tvTotal
																	)
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null. getResourceName turns missingId into its
		// full resource name, so if only tv_total were absent, the message would name tv_total.
		throw NullPointerException(
			"Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
		)
	}
}
