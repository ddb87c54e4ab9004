package transition

import android.view.View
import android.view.ViewGroup

/** Tells how far a view of a group is moved up or down. */
interface TranslationCallback {
    fun getViewTranslationY(group: ViewGroup, view: View): Float
}
