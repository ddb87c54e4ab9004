package app.mvi

import app.callback3.i_2

/** An activity that shows an [MviViewModel]; subclasses give it as the property [viewModel]. */
abstract class ViewModelActivity : i_2() {

    abstract val viewModel: MviViewModel<*, *>
}
