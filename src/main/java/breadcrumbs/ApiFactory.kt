package breadcrumbs

import analyticsevents.EventLogger

/**
 * The analytics framework that crash reports log their events to.
 */
interface ApiFactory : EventLogger
