/*
 * Runs the image request through an object obtained from the adapter's activity and returns its
 * result.
 */
package app.customerservice

import coil.request.ImageRequest as ImageLoadRequest
import com.google.android.gms.internal.measurement.u1_2

internal suspend fun loadContinuation(
    adapter: CategoryAdapter,
    request: ImageLoadRequest
): Any? {
    return u1_2.c(adapter.activity).execute(request)
}
