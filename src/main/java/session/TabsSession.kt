package session

import android.content.ComponentName

/**
 * A session with the browser's Custom Tabs service: the bound [service], the [callback] that the
 * browser reports to, and the browser component that serves it.
 */
class TabsSession(@JvmField val service: Any, @JvmField val callback: Any, @JvmField val componentName: ComponentName)
