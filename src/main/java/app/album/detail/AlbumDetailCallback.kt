package app.album.detail

import android.view.View
import click.ViewClickListener
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.material.chip.Chip
import app.util.formatDate
import dbl.play.R
import dbl.play.model.photo.PhotoAlbum

/**
 * Branch 0 handles a loaded PhotoAlbum; any other branch treats the argument as an error message
 * string.
 */
class AlbumDetailCallback(val holder: AlbumDetailState,
                          val branch : Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (branch) {
      // The album was loaded: bind it to the screen and log the view
      0 -> {
        val album = p1 as PhotoAlbum
        // Stored before the finishing check, so holder.album is set even while the screen is
        // closing.
        holder.album = album
        val activity = holder.activity
        // Views are bound only while the activity is not finishing, but setRefreshing(false) below
        // runs in every case.
        if (!activity.isFinishing) {
          activity.binding.run {
            titleView.text = album.title
            dateView.text = formatDate(album.createdAt, album.dateFormat(), "dd MMMM yyyy")
            matchContainer.visibility = if (album.matchId != null) View.VISIBLE else View.GONE
            matchButton.setOnClickListener(ViewClickListener(8, activity, album))
            val categoires = album.categories
            categoryChipGroup.let { chipGroup ->
              chipGroup.removeAllViews()
              for ((index, category) in categoires.withIndex()) {
                val chip = activity.layoutInflater.inflate(R.layout.row_album_detail_toolbar_chip, chipGroup, false) as Chip
                chip.text = category.name
                chip.setOnCheckedChangeListener(CheckedChangeListener(0, activity, category))
                // Check the selected category, or the first one when nothing is selected
                if ((index == 0 && activity.category == null) || activity.category?.name == category.name) {
                  chip.isChecked = true
                }
                chipGroup.addView(chip)
              }
              // The group shows only with two or more categories; a single category is still
              // checked but stays hidden.
              chipGroup.visibility = if (album.categories.size > 1) View.VISIBLE else View.GONE
            }
            val source = activity.intent.getStringExtra("source")
            val bundle = X1_2.d("content_id" to album.contentId, "content_title" to album.title, "source" to source)
            com.bumptech.glide.c_2.a.logEvent("photo_gallery_item_view", bundle)
          }
        }
        activity.setRefreshing(false)
      }
      // Loading failed with the given message
      else -> {
        holder.activity.showError(p1 as String)
        holder.activity.setRefreshing(false)
      }
    }
  }
}
