package dbl.play.data.remote

/** The API's match endpoint under the name the match repository gives it: ApiServiceProvider's MatchVideoApi. */
typealias MatchApiService = app.api2.MatchVideoApi
