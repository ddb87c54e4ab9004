package observers

import app.dispatch3.TaskDispatcher

/** Added to a listener host on behalf of [dispatcher]; [kind] 0 is the dispatcher itself. */
class DispatchObserver(@JvmField val kind: Int, @JvmField val dispatcher: TaskDispatcher)
