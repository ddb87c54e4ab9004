package dbl.play.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/** The points a mission rewards: its image beside the number and the points' label. */
class MissionBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)

    private val pointsView = TextView(context)

    init {
        orientation = HORIZONTAL
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(imageView, LayoutParams(size, size))
        addView(pointsView)
    }

    /** Shows "[points] [label]" beside the image at [imageUrl]. */
    fun setPoints(points: Int, label: String?, imageUrl: String?) {
        pointsView.text = if (label.isNullOrEmpty()) points.toString() else "$points $label"
        Glide.with(imageView).load(imageUrl).into(imageView)
    }
}
