/*
 * UiEvent carrying one LocalVideo, with data-class equality and copy.
 */
package app.home

import dbl.play.model.video.LocalVideo

data class PlayVideo(val video: LocalVideo) : UiEvent()
