package app.detail

import app.common.ViewFinder

/** The clips are being loaded; the refresh spinner shows. */
object LoadingStatus : ViewFinder()
