package logo

import app.mvi.MviViewModel

/** Holds the state of the logo picker; it starts with the hint. */
class LogoViewModel : MviViewModel<SelectionLogoState, app.once.UiEvent>(SelectionLogoState(LogoStatus.HINT))
