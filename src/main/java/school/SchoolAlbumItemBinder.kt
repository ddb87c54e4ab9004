/*
 * Inflates the school profile album card and binds its cover, title, date and photo counter views,
 * throwing NullPointerException when any of these IDs is missing. The view is always inflated
 * without attaching, then added to the parent only when attachToParent is true. BINDER holds one
 * shared instance.
 */
package school

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.R
import dbl.play.databinding.ViewSchoolProfileAlbumBinding

class SchoolAlbumItemBinder : Function3<LayoutInflater, ViewGroup?, Boolean, ViewSchoolProfileAlbumBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewSchoolProfileAlbumBinding {
        val rootView = inflater.inflate(R.layout.view_school_profile_album, parent, false)
        // If attachToParent is true and parent is null, the !! throws, so callers asking to attach
        // must pass a parent.
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        // i is reused across the four lookups so the thrown message names whichever ID was not
        // found. The layout root must be a MaterialCardView for the final cast.
        var i: Int = R.id.cover
        val coverView = ViewBindings.findChildViewById<ShapeableImageView>(rootView, i)
            ?: run {
                val resourceName = rootView.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        i = R.id.title
        val titleView = ViewBindings.findChildViewById<TextView>(rootView, i)
            ?: run {
                val resourceName = rootView.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        i = R.id.date
        val dateView = ViewBindings.findChildViewById<TextView>(rootView, i)
            ?: run {
                val resourceName = rootView.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        i = R.id.photo_counter
        val photoCounterView = ViewBindings.findChildViewById<TextView>(rootView, i)
            ?: run {
                val resourceName = rootView.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        return ViewSchoolProfileAlbumBinding(
            rootView as MaterialCardView,
            coverView,
            titleView,
            dateView,
            photoCounterView
        )
    }

    companion object {
        val BINDER = SchoolAlbumItemBinder()
    }
}
