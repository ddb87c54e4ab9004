package dbl.play.data.remote

/** The API's search endpoint under the name the search repository gives it: ApiServiceProvider's SearchApi. */
typealias SearchApiService = app.api2.SearchApi
