/*
 * Works on a CandidateCardView that may never have been attached to a window, so it measures and
 * lays the card out by hand before drawing it. The saved JPEG is exposed through FileProvider and
 * passed, together with the topic route link, to MediaDownloadUtils.shareImage. The share event is
 * logged even when the dialog has lost its context and nothing was shared.
 */
package app.vote2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.FileProvider
import bitmaps.BitmapFileSaver
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.R
import extensions.displayWidth
import app.callback2.MediaDownloadUtils
import app.route.TopicRoute
import sharecard.CandidateCardView

// Renders the candidate card into an image, shares it with a link to the nominee and logs the share.
internal suspend fun shareNomineeCoroutine(
    drawable: Drawable?,
    candidateCardView: CandidateCardView,
    candidateDialog: VoteCandidateDialog
) {
    // A null drawable leaves the photo as the card layout set it.
    if (drawable != null) {
        candidateCardView.binding.photo.setImageDrawable(drawable)
    }
    val context = candidateDialog.context
    if (context != null) {
        val width = context.displayWidth()
        // A card that has not been laid out reports height 0, which selects UNSPECIFIED so the
        // card sizes to its content. A display width of 1080 pixels, for example, measures the
        // card EXACTLY 1080 wide.
        val height = candidateCardView.getHeight()
        candidateCardView.measure(
            View.MeasureSpec.makeMeasureSpec(width, if (width != 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(height, if (height != 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED)
        )
        // Layout assigns width and height; without it both stay 0 and createBitmap rejects the
        // size.
        candidateCardView.layout(0, 0, candidateCardView.measuredWidth, candidateCardView.measuredHeight)
        val createBitmap = Bitmap.createBitmap(candidateCardView.width, candidateCardView.height, Bitmap.Config.ARGB_8888)
        candidateCardView.draw(Canvas(createBitmap))
        val file = BitmapFileSaver.save(
            context,
            createBitmap,
            "acme_vote_${System.currentTimeMillis()}.jpg"
        )
        // The authority comes from the content_url string and must match a FileProvider declared
        // for the app, or getUriForFile throws.
        val shareImageUri = FileProvider.getUriForFile(
            context,
            candidateDialog.getString(R.string.content_url),
            file
        )
        val shareLink = TopicRoute(context, candidateDialog.viewModel.topic.id, candidateDialog.viewModel.candidate.id).playbackUri.toString()

        MediaDownloadUtils.shareImage(context, shareImageUri, shareLink, null)
    }

    val topicId = candidateDialog.viewModel.topic.id
    val candidateId = candidateDialog.viewModel.candidate.id
    val bundle = X1_2.d("vote_nominee_id" to candidateId, "vote__id" to topicId)
    c_2.a.logEvent("vote_nominee_share", bundle)
}
