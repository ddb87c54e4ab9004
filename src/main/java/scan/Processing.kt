package scan

import events.Event2

/** A scanned code is being looked up; further codes are ignored until it is done. */
object Processing : Event2()
