package app.inflation

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A holder for inflated [View]s.
 */
data class InflateResult(
    val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?
)
