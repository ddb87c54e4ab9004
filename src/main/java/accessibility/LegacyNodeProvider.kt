/*
 * Lets a TypedDelegate answer the platform's accessibility node requests. Each override passes its
 * arguments on unchanged, and the two lookups unwrap the node they get back into a platform
 * AccessibilityNodeInfo.
 */
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.delegate.TypedDelegate

/**
 * Platform node provider that hands every request on to the delegate it is built around.
 */
open class LegacyNodeProvider(val delegate: TypedDelegate) : AccessibilityNodeProvider() {

    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? {
        // When the delegate has no node, null is returned instead of unwrapping anything.
        return delegate.getTabAt(virtualViewId)?.unwrap()
    }

    override fun findFocus(focus: Int): AccessibilityNodeInfo? {
        return delegate.getPageAt(focus)?.unwrap()
    }

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        // The delegate's answer is returned as it is: true means the action was handled.
        return delegate.onTransactResult(virtualViewId, action, arguments)
    }
}
