package app.mvi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.once.UiEvent
import app.once.UiState

abstract class MviDialogFragment<V : MviViewModel<*, *>, S : UiState, E : UiEvent> : DialogFragment() {

    abstract fun renderState(state: S)

    abstract fun renderEvent(event: E)

    abstract val viewModel: V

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
