/*
 * Loads the current candidate's image with a border transformation, then switches to the main
 * dispatcher to hand the resulting drawable to shareNomineeCoroutine, which renders and shares the
 * card. Any other Exception along the way ends in a toast, and nothing is shared or logged.
 */
package app.vote2

import android.content.Context
import com.google.android.gms.internal.measurement.u1_2
import app.image.attach.ImageRequestBuilder
import coil.request.ImageResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lists.ListUtils
import sharecard.CandidateCardView
import transformations.AddBorderTransformation
import util.AppUtils

internal suspend fun loadNomineeImage(
    candidateDialog: VoteCandidateDialog,
    context: Context,
    candidateCardView: CandidateCardView
) {
    try {
        val image = candidateDialog.viewModel.candidate.image
        val imageLoader = u1_2.c(context)
        val builder = ImageRequestBuilder(context)
        builder.data = image
        // Hardware bitmaps cannot be drawn onto a software Canvas, and shareNomineeCoroutine draws
        // the card, photo included, into a Bitmap-backed Canvas.
        builder.allowHardware = false
        builder.transformations = ListUtils.toImmutableList(arrayOf(AddBorderTransformation()).toList())
        val request = builder.build()
        val result = imageLoader.execute(request)
        val drawable = (result as ImageResult).drawable
        withContext(Dispatchers.Main) {
            shareNomineeCoroutine(drawable, candidateCardView, candidateDialog)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppUtils.showToastWithDuration(0, context, "Failed in generating content")
    }
}
