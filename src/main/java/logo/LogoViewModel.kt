package logo

import app.mvi.MviViewModel

/** Holds the state of the logo picker; it starts with the hint. */
class LogoViewModel : MviViewModel(SelectionLogoState(LogoStatus.HINT))
