/*
 * Handles clicks for LanreVoFragment, picking the action from the position fixed at construction.
 * Position 0 routes to the event gifts screen, 1 launches the QR scanner through the fragment's
 * result launcher, and any other value shows the how-to-play sheet.
 */
package belsaza

import android.content.Intent
import android.view.View
import app.deeplink.BasePlayerController
import dbl.play.core.presentation.scanner.QrScannerActivity
import event.passport.EventGiftsRoute

class ClickHandler(
    private val fragment: LanreVoFragment,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (position) {
            0 -> {
                // Returns from onClick without sending anything when the fragment has no context.
                BasePlayerController.sendCommand(
                    EventGiftsRoute(
                        fragment.context ?: return,
                        fragment.viewModel.eventId,
                    ),
                )
            }

            1 -> fragment.activityResultLauncher.launch(
                Intent(
                    fragment.requireContext(),
                    QrScannerActivity::class.java,
                ).apply {
                    putExtra("qr-scanner-auto-process", true)
                },
            )

            else -> {
                // Casts the view model state to LanreVoState; nothing is shown when
                // howToPlay is null.
                val currentState = fragment.viewModel.currentState as LanreVoState
                currentState.howToPlay?.run {
                    val fragmentManager = fragment.childFragmentManager
                    // The tag check keeps repeated taps from adding a second sheet while one is
                    // already present.
                    if (fragmentManager.findFragmentByTag("event-how-to-play") == null) {
                        HowToPlayBottomSheet(this)
                            .show(fragmentManager, "event-how-to-play")
                    }
                }
            }
        }
    }
}
