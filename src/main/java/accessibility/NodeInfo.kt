package accessibility

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * The node info handed out by a node provider: androidx's compat wrapper of AccessibilityNodeInfo.
 */
typealias NodeInfo = AccessibilityNodeInfoCompat
