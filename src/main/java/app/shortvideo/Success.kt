/*
 * Declares Success, an ErrorReporter that carries the loaded short video response.
 */
package app.shortvideo

import dbl.play.model.shortvideo.ShortVideoDetailResponse
import app.core.ErrorReporter

data class Success(val shortVideo: ShortVideoDetailResponse) : ErrorReporter()
