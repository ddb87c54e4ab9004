/*
 * On each scroll, takes the first fully visible position from the list's linear layout manager. It
 * looks up that media item in the activity's adapter and formats its date-added time with the
 * builder's date pattern in the default locale.
 */
package app.databinding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gallery.media.MediaItem

import gun0912.tedimagepicker.TedImagePickerActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

// Shows the date of the first fully visible item in the fast scroller bubble.
internal class DateScrollListener(
        private val view: RecyclerView,
        private val activity: TedImagePickerActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (view.layoutManager as? LinearLayoutManager)?.run {
            val mediaOffset = findFirstCompletelyVisibleItemPosition()
            // -1 means no item is fully visible, and position 0 is skipped too, so in both cases
            // the bubble keeps its previous text.
            if (mediaOffset <= 0) {
                return
            }
            val mediaItem = activity.mediaAdapter.getItem(mediaOffset) as MediaItem
            val format = SimpleDateFormat(
                    activity.builder.dateFormat,
                    Locale.getDefault()
            ).format(Date(TimeUnit.SECONDS.toMillis(mediaItem.dateAddedSeconds)))
            activity.binding.galleryBinding.fastScroller.setBubbleText(format)
        }
    }
}
