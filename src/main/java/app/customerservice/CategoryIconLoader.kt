/*
 * Loads one category icon for an adapter row. The request runs on the IO dispatcher, and a
 * successful result goes to ImageResultRunnable for the row's binding.
 */
package app.customerservice

import android.widget.ImageView
import app.ui.binding3.BankOptionBinding
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CategoryIconLoader(
    private val adapter: CategoryAdapter,
    private val iconPath: String,
    private val holder: BankOptionBinding
) {
    suspend fun load() {
        // Icons are always fetched fresh: both cache policies are disabled.
        val request = ImageRequest.Builder(adapter.activity)
            .data(iconPath)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()

        // withContext checks for cancellation on return, so if the adapter cancels this job
        // mid-fetch, nothing is posted. Results other than SuccessResult are dropped.
        val imageResult = withContext(Dispatchers.IO) { loadContinuation(adapter, request) }
        if (imageResult is SuccessResult) {
            val imageView = holder.d as ImageView
            imageView.post(ImageResultRunnable(2, holder, imageResult))
        }
    }
}
