/*
 * Handles the keyboard action key for one of two targets chosen by kind. With kind 0 the target is
 * a no-argument function run on Done. Any other kind treats the target as a TicketsFragment and,
 * on Search, reloads from page 1, hides the keyboard and passes the typed keyword to logEvent.
 * True marks the action consumed; other action ids return false so default handling runs.
 */
package store.shipping.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.list2.TicketsFragment
import com.bumptech.glide.c_2

class EditorActionListener(private val kind: Int, private val target: Any) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (target as Function0<*>).invoke()
                    return true
                }
                return false
            }
            else -> {
                val f = target as TicketsFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resetting before loadCurrentPage makes each new search start from the first
                    // page.
                    f.page = 1
                    f.loadCurrentPage()
                    val imm = f.requireContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    // The bundle carries the field text under "keyword" with the event name
                    // ticket_search.
                    val params = Bundle().apply { putString("keyword", f.searchField.text.toString()) }
                    c_2.a.logEvent("ticket_search", params)
                    return true
                }
                return false
            }
        }
    }
}
