/*
 * UiEvent pairing the verified livestream with its billing Purchase.
 */
package app.home

import com.android.billingclient.api.Purchase
import dbl.play.model.livestream.LiveStream

data class LivestreamPurchaseVerified(val livestream: LiveStream,
                                      val purchase: Purchase) : UiEvent()
