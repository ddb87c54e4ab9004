package checkout

/** A failed checkout call reports its message to the screen as a toast. */
typealias LoginRequiredEvent = ToastMessage
