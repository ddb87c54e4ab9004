package app.translation

import android.view.View
import android.view.ViewGroup

/** Tells how far a view of a group is moved sideways. */
interface TranslationCallback {
    fun getViewTranslationX(parent: ViewGroup, view: View): Float
}
