/*
 * Touch handler chosen by type. Type 0 passes events to the scanner activity's pinch detector and
 * consumes them, type 1 times taps on a TapHandler, and any other type toggles a video holder's
 * play button on press. The last two return false, so normal view handling continues.
 */
package auth.dialog

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import dbl.play.core.presentation.scanner.QrScannerActivity
import tap.TapHandler
import onboarding2.OnboardingViewHolder as VideoHolder

internal class ScannerTouchListener(
    private val type: Int, private val target: Any
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (type) {
        0 -> {
            (target as QrScannerActivity).scaleGestureDetector!!.onTouchEvent(event)
            true
        }

        1 -> {
            val scannerView = (target as TapHandler)
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val now = System.currentTimeMillis()
                    val lastTouch = scannerView.lastTapTime
                    // A tap more than 300 ms after the previous one is not a quick tap
                    if ((now - lastTouch) !in 0L..300L) {
                        scannerView.isQuickTap = false
                    }
                    // isQuickTap is cleared only when the gap is outside 0 to 300 ms, and it is
                    // set again after each tap. So onTap sees true for the second of two taps 250
                    // ms apart, and false after a 400 ms gap or a negative one.
                    scannerView.onTap()
                    scannerView.isQuickTap = true
                    scannerView.lastTapTime = System.currentTimeMillis()
                }
            }
            false
        }

        else -> {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val binding = (target as VideoHolder).binding
                binding.ivPlayButton.visibility = if (binding.ivPlayButton.visibility == View.VISIBLE)
                    View.GONE
                else
                    View.VISIBLE
            }
            false
        }
    }
}
