package mediaload

/** A load that a loader runs on its own thread, such as fetching a manifest or a time value. */
interface MediaLoadData
