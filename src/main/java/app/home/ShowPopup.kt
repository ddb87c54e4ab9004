package app.home

import dbl.play.domain.home.HomePopup

/** Shows the home popups. */
data class ShowPopup(val model: ArrayList<HomePopup>) : UiEvent()
