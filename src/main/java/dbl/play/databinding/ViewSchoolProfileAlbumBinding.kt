/*
 * Holds an album card and four views passed in through the constructor. It also offers four
 * getters that look views up by id under the card.
 */
package dbl.play.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import databinding.requiredView
import dbl.play.R

/** The views of layout view_school_profile_album, in the order SchoolAlbumItemBinder.kt passes them. */
class ViewSchoolProfileAlbumBinding(
    private val rootView: MaterialCardView,
    @JvmField val coverView: ShapeableImageView,
    @JvmField val titleView: TextView,
    @JvmField val dateView: TextView,
    @JvmField val photoCounterView: TextView
) : ViewBinding {

    override fun getRoot(): MaterialCardView = rootView

    /**
     * Looks the view up again on every read rather than caching it; the id must exist under the
     * card.
     */
    val cover: ShapeableImageView get() = requiredView(rootView, R.id.cover)

    val title: TextView get() = requiredView(rootView, R.id.title)

    val date: TextView get() = requiredView(rootView, R.id.date)

    val photoCounter: TextView get() = requiredView(rootView, R.id.photo_counter)
}
