package breadcrumbs

import crashlog.BreadcrumbSink

/**
 * A source of breadcrumbs, which hands each one to the receiver that is set.
 */
interface BreadcrumbFeed {
    fun setReceiver(receiver: BreadcrumbSink)
}
