package provider

import android.graphics.Typeface

/**
 * Told when a font requested from a fonts provider has loaded.
 */
interface LoadedState {
    fun onFontLoaded(result: Typeface)
}
