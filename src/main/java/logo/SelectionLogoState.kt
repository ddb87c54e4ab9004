package logo

import app.location.ui.FinderSelectLocationState

/**
 * The location sheet's state under the name that the first commit's reducer casts it to (StateReducer kind 25 and its
 * other kinds): one state, so that those kinds act on the sheet's own FinderSelectLocationState.
 */
typealias SelectionLogoState = FinderSelectLocationState
