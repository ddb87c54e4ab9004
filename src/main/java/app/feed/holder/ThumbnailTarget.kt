/*
 * Coil target that puts a loaded thumbnail into the binding's text view, cast to an image view,
 * and hides the title view only for the selected row. Start and error do nothing, so a failed load
 * leaves the views as they were.
 */
package app.feed.holder

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import coil.target.Target
import app.ui.binding.TextBinding

internal class ThumbnailTarget(
    private val binding: TextBinding,
    private val selected: Boolean,
) : Target {

    override fun onStart(
        placeholder: Drawable?,
    ) {
        // Empty
    }

    override fun onSuccess(
        result: Drawable,
    ) {
        (binding.text as AppCompatImageView).setImageDrawable(result)
        binding.title.visibility =
            if (selected) View.GONE
            else View.VISIBLE
    }

    override fun onError(
        error: Drawable?,
    ) {
        // Empty
    }
}
