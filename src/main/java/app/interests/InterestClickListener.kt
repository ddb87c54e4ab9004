package app.interests

import android.view.View
import dbl.play.model.interest.Interest

class InterestClickListener(val host: InterestSelectionSheet, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 sends InterestEvent. Otherwise it sends the checked items, or an empty list when
        // there is no adapter.
        if (kind == 0) {
            (host.viewModelDelegate.value as InterestsViewModel).setEvent(InterestEvent)
        } else {
            val selected =
                host.adapter?.currentList?.filter { it.selected } ?: emptyList()

            (host.viewModelDelegate.value as InterestsViewModel).setEvent(
                OnInterestSelected(
                    selected.map { f -> Interest(f.id, f.text) }
                )
            )
        }
    }
}
