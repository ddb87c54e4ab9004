package app.customerservice

import android.widget.ImageView
import app.ui.binding3.BankOptionBinding
import coil.request.SuccessResult

/**
 * Shows a loaded image in a row's icon view; posted to that view so that it runs on its UI thread.
 * [kind] 2 is the customer service category icon.
 */
internal class ImageResultRunnable(
    private val kind: Int,
    private val holder: BankOptionBinding,
    private val result: SuccessResult,
) : Runnable {
    override fun run() {
        (holder.d as ImageView).setImageDrawable(result.drawable)
    }
}
