package app.customerservice

import android.widget.ImageView
import app.ui.binding3.BankOptionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CategoryIconLoader(
    private val adapter: CategoryAdapter,
    private val iconPath: String,
    private val holder: BankOptionBinding
) {
    suspend fun load() {
        // Icons are always fetched fresh: both cache policies are disabled.
        val request = F1.h_2(adapter.activity).apply {
            c = iconPath
            l = F1.b_2.DISABLED
            m = F1.b_2.DISABLED
        }.a()

        // Loading runs on the IO dispatcher; the result is posted to the icon view so it is
        // applied on that view's UI thread.
        val imageResult = withContext(Dispatchers.IO) { loadContinuation(adapter, request) }
        // Any other result type leaves the icon unchanged.
        if (imageResult is F1.q_2) {
            val imageView = holder.d as ImageView
            imageView.post(ImageResultRunnable(2, holder, imageResult))
        }
    }
}
