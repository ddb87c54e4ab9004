package addson.purchase

import status.CrashEvent

/** The sheet is idle: nothing is loading and its buttons are shown. */
object CreateAddressEvent : CrashEvent()

/** A purchase or balance load is running: the buttons give way to the progress bar. */
object LoadingState : CrashEvent()
