/*
 * Measures as the superclass does, then limits the height to the measured width, so the image is
 * never taller than wide.
 */
package dbl.play.ui.widget.imageView

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

class MaxSquareImageView(context: Context, attrs: AttributeSet?) :
    ShapeableImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val w = measuredWidth
        val h = measuredHeight
        // Width 200 and height 300 give 200x200; height 150 stays 150.
        setMeasuredDimension(w, if (h > w) w else h)
    }
}
