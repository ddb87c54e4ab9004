package logo

import app.once.UiState

/** Whether the logo picker shows its hint or its notification. */
data class SelectionLogoState(val status: LogoStatus) : UiState
