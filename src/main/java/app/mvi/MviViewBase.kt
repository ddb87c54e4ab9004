/*
 * Gives bottom sheets the same view model wiring: states reach renderState and each event reaches
 * renderEvent at most once, observed through viewLifecycleOwner.
 */
package app.mvi

import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheet
import app.once.UiEvent
import app.once.UiState

abstract class MviViewBase<V : MviViewModel<*, *>, S : UiState, E : UiEvent> : BaseBottomSheet() {

    abstract fun renderState(state: S)

    abstract fun renderEvent(event: E)

    abstract val viewModel: V

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // S must match the view model's state type, since this cast is unchecked and a mismatch
        // fails only inside renderState.
        viewModel.state.observe(this.viewLifecycleOwner) { state -> renderState(state as S) }
        viewModel.event.observe(this.viewLifecycleOwner) { latched ->
            // An event is rendered only by the first observer that claims it.
            val event = if (latched.claimed.compareAndSet(false, true)) latched.value else null
            if (event != null) {
                renderEvent(event as E)
            }
        }
    }
}
