/*
 * A () -> Unit callback that acts on FinderHomeFragment's view model according to the add-on type.
 * Action 0 only follows up, opening a selector or rechecking the quota. Any other action calls
 * observeProfile(), shows a purchased dialog when unlocked text exists, and logs a purchase event.
 */
package app.play.friendfinder.presentation.home

import addson.AddsOnType
import com.bumptech.glide.c_2

class UnlockAction(val fragment: FinderHomeFragment, val type: AddsOnType, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.viewModel.also { viewModel ->
                    viewModel.currentState.profileData?.let {
                        // Skipped entirely when profileData is null; the checkFreeQuota cases do
                        // not read the profile, but they still need it to be present.
                        when (type) {
                            // UPGRADE_FINDER and AI_ASSISTANT need no follow-up here.
                            AddsOnType.UPGRADE_FINDER, AddsOnType.AI_ASSISTANT -> Unit
                            AddsOnType.GENDER -> viewModel.setEvent(OpenSelectGenderBottomSheet(it.currentGender.id))
                            AddsOnType.LOCATION -> viewModel.setEvent(OpenSelectLocationBottomSheet(it.currentLocation.id))
                            AddsOnType.FREE_ENTRY_CHARGES, AddsOnType.UNLOCK_UPGRADE_FINDER -> viewModel.checkFreeQuota()
                        }
                    }
                }
            }

            else -> {
                fragment.viewModel.apply {
                    observeProfile()
                    val message = when (type) {
                        // The message is read from currentState right after observeProfile() is
                        // called, and only GENDER and LOCATION can yield one.
                        AddsOnType.GENDER -> currentState.profileData?.unlockGenderProduct?.unlockedText
                        AddsOnType.LOCATION -> currentState.profileData?.unlockLocationProduct?.unlockedText
                        else -> null
                    } ?: ""
                    // A null or empty unlocked text suppresses the dialog.
                    if (message.isNotEmpty())
                        setEvent(OpenAddsOnPurchasedDialog(type, message))

                    // Only GENDER, LOCATION and UNLOCK_UPGRADE_FINDER log a purchase event;
                    // UPGRADE_FINDER and every other type log nothing.
                    when (type) {
                        AddsOnType.GENDER -> c_2.analytics.logEvent(
                            "dbl_hello_adds_on_gender_purchase",
                            HelloAddsOnGenderPurchaseEvent.PARAMS
                        )

                        AddsOnType.LOCATION -> c_2.analytics.logEvent(
                            "dbl_hello_adds_on_location_purchase",
                            HelloAddsOnLocationPurchaseEvent.PARAMS
                        )

                        AddsOnType.UNLOCK_UPGRADE_FINDER -> c_2.analytics.logEvent(
                            "dbl_hello_adds_on_booster_purchase",
                            HelloAddsOnBoosterPurchaseEvent.PARAMS
                        )

                        else -> Unit
                    }
                }
            }
        }
    }
}
