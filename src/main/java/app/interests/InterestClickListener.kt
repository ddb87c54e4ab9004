package app.interests

import android.view.View
import dbl.play.model.interest.Interest

class InterestClickListener(val host: InterestSelectionSheet, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 sends Dismiss. Otherwise it sends the checked items, or an empty list when
        // there is no adapter.
        if (kind == 0) {
            host.viewModel.setEvent(Dismiss)
        } else {
            val selected =
                host.adapter?.currentList?.filter { it.selected } ?: emptyList()

            host.viewModel.setEvent(
                OnInterestSelected(
                    selected.mapTo(ArrayList()) { f -> Interest(f.id, f.text) }
                )
            )
        }
    }
}
