/*
 * A single TextWatcher whose type picks both its target and its reaction. Type 0 refreshes a
 * message counter, 1 filters interests, 2 reruns TextInputLayout's private change steps, and 3
 * debounces a search. Any other value forwards onTextChanged to a SearchView's own watcher. target
 * must be the class that its type casts to, or the first callback throws ClassCastException.
 */
package app.customerservice

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.SearchView
import com.google.android.material.textfield.TextInputLayout
import app.interests.InterestItemView
import app.interests.InterestSelectionSheet
import app.interests.OnInterestListUpdated
import dbl.play.ui.profile.cs.CustomerServiceActivity
import dbl.play.ui.search.SearchActivityLegacy
import java.util.Locale

class SearchTextWatcher(
    private val type: Int,
    private val target: Any
) : TextWatcher {

    // No watcher type reacts before the text changes.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0, 2, 3 -> Unit
            1 -> {
                val viewModel = (target as InterestSelectionSheet).viewModel
                // Both sides are lowercased with Locale.ROOT, so matching does not depend on the
                // device language. An empty query matches every item, and each change sends a
                // freshly built list.
                val query = s.toString().lowercase(Locale.ROOT)
                val filtered = ArrayList<InterestItemView>()
                for (item in viewModel.interests as List<InterestItemView>) {
                    val name = item.text.lowercase(Locale.ROOT)
                    if (name.contains(query, false)) {
                        filtered.add(item)
                    }
                }
                viewModel.setEvent(OnInterestListUpdated(filtered))
            }
            else -> {
                // The search view's own (private) text watcher updates its buttons and tells the
                // query listener; it is reached by reflection.
                val watcher = SearchView::class.java.getDeclaredField("mTextWatcher").apply { isAccessible = true }
                    .get(target as SearchView) as TextWatcher
                // The field is looked up again on every change. If SearchView has no mTextWatcher,
                // getDeclaredField throws NoSuchFieldException.
                watcher.onTextChanged(s, start, before, count)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
                // A null editable counts as length 0, and that length is formatted into the
                // counter string.
                val length = s?.length ?: 0
                val activity = target as CustomerServiceActivity
                activity.binding.messageCounter.setText(activity.getString(2131951840, length))
            }
            2 -> {
                val layout = target as TextInputLayout
                // The layout's own steps for a text change are private to it (material), so they
                // are reached by reflection: the label state, then the counter and the placeholder
                // when they are on.
                val layoutClass = TextInputLayout::class.java
                fun field(name: String) = layoutClass.getDeclaredField(name).apply { isAccessible = true }.getBoolean(layout)
                // call takes the first declared method with a matching name and argument count, so
                // overloads of the same arity cannot be told apart. A missing member throws
                // NoSuchFieldException or NoSuchElementException.
                fun call(name: String, vararg args: Any?) = layoutClass.declaredMethods
                    .first { it.name == name && it.parameterTypes.size == args.size }.apply { isAccessible = true }.invoke(layout, *args)
                call("updateLabelState", !field("restoringSavedState"), false)
                if (layout.isCounterEnabled) {
                    call("updateCounter", s)
                }
                if (field("placeholderEnabled")) {
                    call("updatePlaceholderText", s)
                }
            }
            3 -> {
                // A null editable throws NullPointerException here.
                val editable = s!!
                val activity = target as SearchActivityLegacy
                val handler = activity.handler
                val searchRunnable = activity.queryListener
                // Any pending search is dropped before the length check, so shortening the text
                // below three characters cancels it and starts none. For example, typing abc and
                // then abcd within a second posts twice, but only one search runs, 1000 ms after
                // the d, with keyword abcd.
                handler?.removeCallbacks(searchRunnable)
                // Searches start from three characters and are debounced by one second.
                if (editable.length >= 3) {
                    // keyword is updated before posting, so it holds the latest text when the
                    // delayed runnable runs.
                    activity.keyword = editable.toString()
                    if (activity.handler == null) {
                        // The handler is created lazily on the main looper and reused by later
                        // changes.
                        activity.handler = Handler(Looper.getMainLooper())
                    }
                    activity.handler?.postDelayed(searchRunnable, 1000L)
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
