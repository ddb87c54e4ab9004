package app.ui.tabs

import android.view.Gravity
import android.widget.TextView
import app.breakdown.BreakdownType
import b6.g_2
import b6.l_2
import dbl.play.databinding.TabsPagerBinding
import java.util.Locale
import dbl.play.R

/**
 * Gives each box score tab its type, as the tag that the selection styling reads, and a text view
 * (R.id.tabText) with the type's name, as in "Field goals".
 */
class BreakdownTabConfiguration(
    private val tabs: List<BreakdownType>,
    private val binding: TabsPagerBinding
) : l_2 {

    override fun b(tab: g_2, position: Int) {
        val type = tabs[position]
        tab.tab.tag = type
        tab.a = type
        tab.f = TextView(binding.tabLayout.context).apply {
            id = R.id.tabText
            gravity = Gravity.CENTER
            text = type.name.lowercase(Locale.ROOT).replace('_', ' ').replaceFirstChar { it.titlecase(Locale.ROOT) }
        }
        tab.b()
    }
}
