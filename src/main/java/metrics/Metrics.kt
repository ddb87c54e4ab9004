package metrics

import android.content.Context

/** [dp] density-independent pixels as whole pixels on [context]'s screen. */
fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)
