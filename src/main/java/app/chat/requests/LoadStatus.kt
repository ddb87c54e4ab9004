package app.chat.requests

import status.RoomRequestStatus

/** The two shared statuses of the request list, told apart by identity. */
class LoadStatus private constructor() : RoomRequestStatus() {
    companion object {
        /** Nothing is loading. */
        @JvmField
        val IDLE = LoadStatus()

        /** A page of requests is loading; the refresh spinner shows. */
        @JvmField
        val LOADING = LoadStatus()
    }
}
