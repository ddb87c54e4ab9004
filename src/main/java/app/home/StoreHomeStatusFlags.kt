package app.home

import android.view.View

/** A popup page button: a tap runs the shared [handler]; [index] tells the buttons apart. */
class StoreHomeStatusFlags(
    private val handler: () -> Unit?,
    @JvmField val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        handler()
    }
}
