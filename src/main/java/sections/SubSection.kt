/*
 * Titled group of trending items; TrendingSection holds a list of these.
 */
package sections

import java.util.ArrayList

data class SubSection(val title: String, @JvmField val items: ArrayList<TrendingItem>)
