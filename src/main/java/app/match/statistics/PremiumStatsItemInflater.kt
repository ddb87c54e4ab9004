package app.match.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates one row of the premium statistics list: a single line of text. */
object PremiumStatsItemInflater {

    @JvmField
    val INFLATER: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding = { inflater, parent, attachToParent ->
        // Inflated against the parent for its layout params, then added by hand only when asked.
        val row = inflater.inflate(android.R.layout.simple_list_item_1, parent, false)
        if (attachToParent) parent.addView(row)
        ViewBinding { row }
    }
}
