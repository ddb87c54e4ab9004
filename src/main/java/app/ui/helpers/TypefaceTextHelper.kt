package app.ui.helpers

import android.graphics.Typeface

/** Draws a text in a typeface that may arrive late, once its font has loaded. */
interface TypefaceTextHelper {

    /** Takes [typeface]; true when the drawn text changes with it. */
    fun updateTypeface(typeface: Typeface?): Boolean

    /** Lays the text out again; [force] even when nothing seems changed. */
    fun refresh(force: Boolean)
}
