package presenter

import retrofit2.Call

/**
 * Holds a screen as [view] and the requests made for it, so they can be cancelled together when
 * the screen goes away.
 */
open class BasePresenter {

    @JvmField
    var view: Any? = null

    private val requests = ArrayList<Call<*>>()

    /** Keeps the request so [detach] can cancel it; null is ignored. */
    fun addRequest(call: Call<*>?) {
        if (call != null) requests.add(call)
    }

    /** Cancels every kept request and lets go of the screen. */
    open fun detach() {
        for (call in requests) call.cancel()
        requests.clear()
        view = null
    }
}
