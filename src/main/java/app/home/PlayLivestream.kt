/*
 * UiEvent carrying one LiveStream, with data-class equality and copy.
 */
package app.home

import dbl.play.model.livestream.LiveStream

data class PlayLivestream(val livestream: LiveStream) : UiEvent()
