package shared

import android.widget.TextView
import app.ui.binding5.ItemStatisticBinding

/** Shows a card's three texts: the title first, the subtitle under it and the detail last. */
object CardBinder {

    fun bind(binding: ItemStatisticBinding, title: String, subtitle: String, detail: String) {
        (binding.primaryView as TextView).text = title
        (binding.secondaryView as TextView).text = subtitle
        (binding.tertiaryView as TextView).text = detail
    }
}
