/*
 * Handles a tap on an onboarding page button. When the view model has an onboarding id, it logs an
 * onboarding_button event with that id, the tapped page's item id and the button text. It then
 * runs the button's action: move the pager one page forward or back, or send an ACTION_VIEW intent
 * for the button's URL. The view model's current state must be an OnboardingState here, or the
 * cast fails.
 */
package onboarding2

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.model.onboarding.OnboardingButtonActionType
import dbl.play.model.onboarding.OnboardingItem
import dbl.play.ui.onboarding.OnboardingActivity

class ButtonClickHandler(
    private val activity: OnboardingActivity,
) : Function3<Int, OnboardingItem.OnboardingButton, String, Unit> {

    override fun invoke(pageIndex: Int, button: OnboardingItem.OnboardingButton, text: String) {

        val onboardingId = activity.viewModel.onboardingId
        if (onboardingId != null) {
            val currentState = activity.viewModel.currentState as OnboardingState
            // A null list or an out-of-range pageIndex returns from invoke, so the button's action
            // below is skipped as well as the log event.
            val currentItem = currentState.onboarding?.getOrNull(pageIndex) ?: return

            val bundle = X1_2.d(
                Pair("onboarding_id", onboardingId),
                Pair("onboarding_detail_id", currentItem.id),
                Pair("button", text),
            )
            c_2.a.logEvent("onboarding_button", bundle)
        }
        when (OnboardingButtonActionType.from(button.actionType) ?: return) {
            OnboardingButtonActionType.NEXT -> {
                val pager = activity.binding.pager
                pager.currentItem = pager.currentItem + 1
            }

            OnboardingButtonActionType.PREV -> {
                val pager = activity.binding.pager
                pager.currentItem = pager.currentItem - 1
            }

            OnboardingButtonActionType.LINK -> {
                button.actionValue?.let { url ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }
}
