/*
 * Routes taps on the home screen to FinderHomeFragment's view model, choosing the handler by the
 * integer action given at construction. Code 0 checks the free quota and codes 1 to 5 select a
 * friend slot. Code 6, code 7 and every other code drive the booster, gender and location add-ons,
 * reading profileData from the current state. Each add-on branch sets an event for a bottom sheet
 * and then logs an analytics event; with no profile data loaded it does nothing at all.
 */
package app.play.friendfinder.presentation.home

import addson.AddsOnType
import android.view.View
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import addson.purchase.AddsOnPurchaseDataView

class HomeClickListener(val fragment: FinderHomeFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The quota is checked only while the content is hidden; taps on visible content
                // do nothing.
                if (!fragment.contentVisible) {
                    fragment.viewModel.checkFreeQuota()
                }
            }

            // Friend slots map to zero-based indices: action 1 gives index 0 and action 5 gives
            // index 4.
            1 -> {
                fragment.viewModel.onFriendClicked(0)
            }

            2 -> {
                fragment.viewModel.onFriendClicked(1)
            }

            3 -> {
                fragment.viewModel.onFriendClicked(2)
            }

            4 -> {
                fragment.viewModel.onFriendClicked(3)
            }

            5 -> {
                fragment.viewModel.onFriendClicked(4)
            }

            6 -> {
                fragment.viewModel.also { viewModel ->
                    viewModel.currentState.profileData?.let {
                        // Already-upgraded profiles get UPGRADE_FINDER and others get
                        // UNLOCK_UPGRADE_FINDER; a null product title or description becomes an
                        // empty string.
                        viewModel.setEvent(
                            OpenAddsOnPurchaseBottomSheet(
                                AddsOnPurchaseDataView(
                                    it.finderUpgradeProduct.price,
                                    it.finderUpgradeProduct.title ?: "",
                                    it.finderUpgradeProduct.description ?: "",
                                    null
                                ),
                                if (it.isFinderUpgraded) AddsOnType.UPGRADE_FINDER else AddsOnType.UNLOCK_UPGRADE_FINDER,
                            )
                        )
                    }
                }
                fragment.viewModel.currentState.profileData?.let {
                    // is_unlock records the state at tap time, before anything is bought from the
                    // sheet just requested.
                    val bundle = X1_2.d("is_unlock" to it.isFinderUpgraded)
                    c_2.analytics.logEvent("dbl_hello_adds_on_booster", bundle)
                }
            }

            7 -> {
                fragment.viewModel.also { viewModel ->
                    viewModel.currentState.profileData?.let {
                        // An unlocked gender goes straight to the selector, given the current
                        // gender id; otherwise the unlock product is offered first.
                        if (it.isGenderUnlocked) {
                            viewModel.setEvent(OpenSelectGenderBottomSheet(it.currentGender.id))
                        } else {

                            viewModel.setEvent(
                                OpenAddsOnPurchaseBottomSheet(
                                    AddsOnPurchaseDataView(
                                        it.unlockGenderProduct.price,
                                        it.unlockGenderProduct.title ?: "",
                                        it.unlockGenderProduct.description ?: "",
                                        null
                                    ), type = AddsOnType.GENDER
                                )
                            )
                        }
                    }
                }
                fragment.viewModel.currentState.profileData?.let {
                    val bundle = X1_2.d("is_unlock" to it.isGenderUnlocked)
                    c_2.analytics.logEvent("dbl_hello_adds_on_gender", bundle)
                }
            }

            else -> {
                // Any action not matched above, not only 8, lands here and treats location the
                // same way gender is treated.
                fragment.viewModel.also { viewModel ->
                    viewModel.currentState.profileData?.let {
                        if (it.isLocationUnlocked) {
                            viewModel.setEvent(OpenSelectLocationBottomSheet(it.currentLocation.id))
                        } else {
                            viewModel.setEvent(
                                OpenAddsOnPurchaseBottomSheet(
                                    AddsOnPurchaseDataView(
                                        it.unlockLocationProduct.price,
                                        it.unlockLocationProduct.title ?: "",
                                        it.unlockLocationProduct.description ?: "",
                                        null
                                    ), type = AddsOnType.LOCATION
                                )
                            )
                        }
                    }
                }
                fragment.viewModel.currentState.profileData?.let {
                    val bundle = X1_2.d("is_unlock" to it.isLocationUnlocked)
                    c_2.analytics.logEvent("dbl_hello_adds_on_location", bundle)
                }

            }
        }
    }
}
