/*
 * Computes a value from a context and builds a new one on each call. Callers that want one shared
 * value wrap it in lazy.
 */
package deeplink2

import android.content.Context
import app.session.DpUtils
import com.google.android.material.badge.BadgeDrawable as IndicatorDrawable

// Kind 0 yields the profile link string; any other kind builds the coin section indicator.
class ContextLambda(
    private val context: Context,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        if (kind == 0) {
            context.getString(2131951659)
        } else {
            // The badge starts at number 0, and both offsets are 4 passed through DpUtils.dpToPx.
            IndicatorDrawable.create(context)
                .apply {
                    setNumber(0)
                    setBadgeTextColor(-1)
                    setBackgroundColor(-65536)
                    setVerticalOffset(DpUtils.dpToPx(context, 4))
                    setHorizontalOffset(DpUtils.dpToPx(context, 4))
                }
        }
}
