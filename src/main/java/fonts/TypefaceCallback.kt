package fonts

import android.graphics.Typeface

/** Receives the typeface a font request fetched, to apply it. */
interface TypefaceCallback {

    fun applyTypeface(typeface: Typeface?)

    fun onTypefaceRetrieved(typeface: Typeface) = applyTypeface(typeface)
}
