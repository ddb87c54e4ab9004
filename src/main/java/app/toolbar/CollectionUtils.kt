package app.toolbar

import androidx.annotation.OptIn
import androidx.appcompat.widget.Toolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils

object CollectionUtils {
    /**
     * Shows [count] on the badge of the toolbar's menu item [menuItemId]: the previous badge [old],
     * if any, is taken off, and a new one is attached while the count is above zero. Returns the
     * badge now shown, or null when none is.
     */
    @OptIn(markerClass = [ExperimentalBadgeUtils::class])
    @JvmStatic
    fun updateBadge(toolbar: Toolbar, menuItemId: Int, count: Int, old: BadgeDrawable?): BadgeDrawable? {
        if (old != null) BadgeUtils.detachBadgeDrawable(old, toolbar, menuItemId)
        if (count <= 0) return null
        val badge = BadgeDrawable.create(toolbar.context)
        badge.number = count
        BadgeUtils.attachBadgeDrawable(badge, toolbar, menuItemId)
        return badge
    }
}
