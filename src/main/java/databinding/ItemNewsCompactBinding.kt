package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout

/** A compact news row: picture, title, date and the tag chips. */
class ItemNewsCompactBinding(
    private val rootView: ConstraintLayout,
    @JvmField val imageView: ImageView,
    @JvmField val titleView: TextView,
    @JvmField val dateView: TextView,
    @JvmField val tagsLayout: FlexboxLayout
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
