package badge

import androidx.annotation.OptIn
import androidx.appcompat.widget.Toolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils

/**
 * Shows the badge on the toolbar's menu item while count is above zero, and removes it otherwise.
 */
@OptIn(ExperimentalBadgeUtils::class)
fun Toolbar.setMenuItemBadge(menuItemId: Int, count: Int, badge: BadgeDrawable?) {
    if (badge == null) return
    if (count > 0) {
        badge.isVisible = true
        BadgeUtils.attachBadgeDrawable(badge, this, menuItemId)
    } else {
        BadgeUtils.detachBadgeDrawable(badge, this, menuItemId)
    }
}
