package app.mvi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.once.UiEvent
import app.once.UiState

abstract class MviDialogFragment<V : MviViewModel<*, *>, S : UiState, E : UiEvent> : DialogFragment() {

    abstract fun renderState(state: S)

    abstract fun renderEvent(event: E)

    abstract val viewModel: V

    private var shownAsDialog = false

    override fun show(manager: FragmentManager, tag: String?) {
        shownAsDialog = true
        super.show(manager, tag)
    }

    /**
     * DialogFragment makes a dialog of each fragment added without a container, as a pager's adapter
     * adds its pages; a page shows its view in place, and only a fragment that show() opens is a dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) showsDialog = shownAsDialog
    }

    /**
     * Tied to the view lifecycle, so observers end with the dialog's view and are re-added if it
     * is recreated.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner) { state -> renderState(state as S) }
        // LiveData hands its last event to every new observer. A claimed latch yields null and
        // nothing renders.
        viewModel.event.observe(viewLifecycleOwner) { latched ->
            // An event is rendered only by the first observer that claims it.
            val event = if (latched.claimed.compareAndSet(false, true)) latched.value else null
            if (event != null) {
                renderEvent(event as E)
            }
        }
    }
}
