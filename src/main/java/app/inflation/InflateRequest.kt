package app.inflation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.github.inflationx.viewpump.FallbackViewCreator as StoreCustomerAddress

/**
 * A holder for all inflation values.
 */
data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet?,
    val parent: View?,
    val fallbackViewCreator: StoreCustomerAddress
)
