/*
 * Connects a fragment to its view model once its view exists, sending states to renderState and
 * unclaimed events to renderEvent for as long as the view lives.
 */
package app.mvi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.once.UiEvent
import app.once.UiState

abstract class MviFragment<V : MviViewModel<*, *>, S : UiState, E : UiEvent> : DialogFragment() {

    abstract fun renderState(state: S)

    abstract fun renderEvent(event: E)

    abstract val viewModel: V

    override fun onViewCreated(view: View, bundle: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner) { state -> renderState(state as S) }
        viewModel.event.observe(viewLifecycleOwner) { latched ->
            // An event is rendered only by the first observer that claims it.
            val event = if (latched.claimed.compareAndSet(false, true)) latched.value else null
            // Null means another observer claimed this event first, so LiveData's redelivery of it
            // is not rendered twice.
            if (event != null) {
                renderEvent(event as E)
            }
        }
    }
}
