package app.detail

import app.common.ViewFinder

/** Nothing is loading and no empty message is shown. */
object IdleStatus : ViewFinder() {
    /** This one instance, as Java callers name it. */
    @JvmField
    val IDLE: IdleStatus = this
}
