/*
 * Holds the reschedule history screen's views as its binder passes them: an app.ui.binding5
 * toolbar binding, a chip group, the state layout held as a BankOptionBinding, the list and the
 * refresh layout.
 */
package dbl.play.academy.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding
import app.ui.binding5.ToolbarLayoutBinding
import com.google.android.material.chip.ChipGroup

/** The views of layout fragment_academy_reschedule_history, in the order RescheduleHistoryBinder.kt passes them. */
class FragmentAcademyRescheduleHistoryBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbarLayout: ToolbarLayoutBinding,
    @JvmField val chipGroup: ChipGroup,
    @JvmField val stateLayout: BankOptionBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout
) : ViewBinding {

    /**
     * Returns the coordinator passed in as rootView.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
