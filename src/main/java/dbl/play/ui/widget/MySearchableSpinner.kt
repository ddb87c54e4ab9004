/*
 * Replaces the spinner's own dropdown with a dialog built on each click. The dialog copies the
 * adapter's items and shows them in a list that narrows as the user types. The chosen row is
 * mapped back to its position in that copy, which is then selected.
 */
package dbl.play.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog

/**
 * A spinner whose click opens a list of its items with a search box: typing narrows the list to
 * the items whose text contains it, and picking one selects it in the spinner (the one already selected too).
 */
class MySearchableSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ReselectedSpinner(context, attrs) {

    override fun performClick(): Boolean {
        // With no adapter there is nothing to list, so the click is reported as not handled.
        val source = adapter ?: return false
        val items = (0 until source.count).map { source.getItem(it) }
        // The adapter gets a mutable copy, so clear and addAll change only the rows shown, never
        // the items snapshot used to look up positions.
        val listAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.toMutableList())
        val search = EditText(context).apply { hint = context.getString(android.R.string.search_go) }
        val list = ListView(context).apply { adapter = listAdapter }
        val dialog = AlertDialog.Builder(context)
            .setView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(search)
                addView(list)
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty text matches every item. Typing "ap" over Apple, Banana and Grape leaves
                // Apple and Grape.
                listAdapter.clear()
                listAdapter.addAll(items.filter { it.toString().contains(s.toString(), ignoreCase = true) })
            }
        })
        // Picking Grape, row 1 of the filtered list, selects position 2 through indexOf; equal
        // items resolve to the first one. ReselectedSpinner tells the listener even if that
        // position was already selected.
        list.setOnItemClickListener { _, _, position, _ ->
            setSelection(items.indexOf(listAdapter.getItem(position)))
            dialog.dismiss()
        }
        dialog.show()
        // Returns true without calling super, so the standard dropdown never opens.
        return true
    }
}
