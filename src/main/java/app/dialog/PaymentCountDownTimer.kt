/*
 * Counts down to the payment due time, writing the hours, minutes and seconds left into the
 * screen's timer text once a second. When time runs out and the fragment still has a context, it
 * shows the expired message with a callback that applies a StateReducer built for the fragment.
 */
package app.dialog

import android.os.CountDownTimer
import app.store.StateReducer
import app.util4.AppUtils
import dbl.play.store.R
import dbl.play.store.databinding.FragmentStorePaymentBinding
import java.util.concurrent.TimeUnit

class PaymentCountDownTimer(
    millis: Long,
    private val binding: FragmentStorePaymentBinding,
    private val fragment: PaymentFragment,
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        binding.timerText.text = fragment.getString(
            R.string.store_remaining,
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24,
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
    }

    override fun onFinish() {
        // Shows no dialog when detached. Its OK, the only way to close it, closes the payment
        // screen.
        val context = fragment.context ?: return
        AppUtils.showDialog(context, null, fragment.getString(R.string.store_payment_expired_message)) {
            StateReducer(7, fragment)(this)
        }
    }
}
