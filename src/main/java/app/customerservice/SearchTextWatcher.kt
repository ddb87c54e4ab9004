package app.customerservice

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.textfield.TextInputLayout
import app.interests.InterestItemView
import app.interests.InterestSelectionSheet
import app.interests.OnInterestListUpdated
import dbl.play.ui.profile.cs.CustomerServiceActivity
import dbl.play.ui.search.SearchActivityLegacy
import java.util.Locale
import kotlin.text.contains as a0

/**
 * One watcher serves several fields. type selects the behaviour and the class target is cast to: 0
 * CustomerServiceActivity, 1 InterestSelectionSheet, 2 TextInputLayout, 3 SearchActivityLegacy,
 * any other SearchView. A wrong pairing throws ClassCastException.
 */
class SearchTextWatcher(
    private val type: Int,
    private val target: Any
) : TextWatcher {

    // No watcher type reacts before the text changes.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0, 2, 3 -> Unit
            1 -> {
                val viewModel = (target as InterestSelectionSheet).viewModel
                // Query and names are both lower-cased with Locale.ROOT, so matching does not
                // depend on the device language.
                val query = s.toString().lowercase(Locale.ROOT)
                val filtered = ArrayList<InterestItemView>()
                // Filtering restarts from the full viewModel.interests list on every change, so
                // deleting characters widens the result again.
                for (item in viewModel.interests) {
                    val name = item.name.lowercase(Locale.ROOT)
                    if (name.a0(query, false)) {
                        filtered.add(item)
                    }
                }
                viewModel.setEvent(OnInterestListUpdated(filtered))
            }
            else -> {
                val view = target as SearchView
                view.z0 = view.O.text
                val empty = TextUtils.isEmpty(view.z0)
                view.v(!empty)
                var visibility = View.GONE
                if (view.x0 && !view.q0 && empty) {
                    view.T_3.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                view.V.visibility = visibility
                view.r()
                view.u()
                // The query listener is only told when the text differs from the last text stored
                // in y0, which is updated afterwards.
                if (view.m0 != null && !TextUtils.equals(s, view.y0)) {
                    view.m0.onQueryTextChange(s.toString())
                }
                view.y0 = s.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
                // A null Editable counts as length 0.
                val length = s?.length ?: 0
                val activity = target as CustomerServiceActivity
                activity.binding.messageCounter.setText(activity.getString(2131951840, length))
            }
            2 -> {
                val layout = target as TextInputLayout
                layout.t(!layout.W0, false)
                if (layout.J_3) {
                    layout.n(s)
                }
                if (layout.R_3) {
                    layout.u(s)
                }
            }
            3 -> {
                // Type 3 requires a non-null Editable; null throws NullPointerException here.
                val editable = s!!
                val activity = target as SearchActivityLegacy
                val handler = activity.searchHandler
                val searchRunnable = activity.searchRunnable
                // Every edit cancels the pending search, so text dropping below three characters
                // also cancels it without rescheduling.
                handler?.removeCallbacks(searchRunnable)
                // Searches start from three characters and are debounced by one second.
                if (editable.length >= 3) {
                    activity.searchQuery = editable.toString()
                    // The handler is created on the main looper the first time a search is
                    // scheduled.
                    if (activity.searchHandler == null) {
                        activity.searchHandler = Handler(Looper.getMainLooper())
                    }
                    activity.searchHandler?.postDelayed(searchRunnable, 1000L)
                }
            }
        }
    }

    private fun notifyBeforeChange(start: Int, count: Int, after: Int, s: CharSequence?) {}
    private fun notifyBeforeChangeLegacy(start: Int, count: Int, after: Int, s: CharSequence?) {}
    private fun notifyTextChanged(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun notifyTextChangedLegacy(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun notifyCountChanged(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun notifyCountChangedLegacy(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun notifyAfterChange(s: Editable?) {}
    private fun notifyAfterChangeLegacy(s: Editable?) {}
}
