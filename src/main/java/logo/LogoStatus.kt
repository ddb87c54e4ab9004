package logo

import app.location.ui.LocationDefaultState

/** The sheet's two statuses (LocationDefaultState's two instances) under the names that the reducer sets. */
object LogoStatus {
    /** The status the sheet starts with (StateReducer kind 25, set as its view model is built). */
    @JvmField val HINT: LocationDefaultState = LocationDefaultState.instance

    @JvmField val NOTIFICATION: LocationDefaultState = LocationDefaultState.secondInstance
}
