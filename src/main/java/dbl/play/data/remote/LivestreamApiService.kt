package dbl.play.data.remote

/** The API's live stream endpoints (the list, whether the user bought one, a purchase to verify): [app.api2.LiveStreamApi]. */
typealias LivestreamApiService = app.api2.LiveStreamApi
