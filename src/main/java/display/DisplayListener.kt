package display

import app.billing.BillingTaskHandler

/** Tells a listener of the default display and its changes. */
interface DisplayListener {

    fun registerDisplayListener(listener: BillingTaskHandler)

    fun unregisterDisplayListener()
}
