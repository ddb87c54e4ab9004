package app.home

import dbl.play.model.video.LocalVideo
import dbl.play.model.video.VideoRepositoryLegacy

/** Tells the server that [video] was opened, so its view count goes up; the answer is not awaited. */
class LocalVideoAction(private val video: LocalVideo) {

    suspend operator fun invoke() {
        VideoRepositoryLegacy.detail(video.id)
    }
}
