/*
 * Measures the card with its width spec in both dimensions, so an exact 300 px width also fixes
 * the height at exactly 300 px.
 */
package dbl.play.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/** A card as tall as it is wide. */
class SquareCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialCardView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
