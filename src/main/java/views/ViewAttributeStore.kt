package views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat

/** Keeps the attributes a view was styled with, for the layout inspector. */
object ViewAttributeStore {

    /** Saves the [styleable] attributes that [view] read from [attrs] and its default style [defStyleAttr]. */
    @JvmStatic
    fun saveAttributeData(view: View, context: Context, styleable: IntArray, attrs: AttributeSet?, typedArray: TypedArray, defStyleAttr: Int) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0)
    }
}
