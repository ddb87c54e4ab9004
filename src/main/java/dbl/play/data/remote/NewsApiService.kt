package dbl.play.data.remote

/** The API's news endpoint, the featured news for the home screen: [app.api2.NewsApi]. */
typealias NewsApiService = app.api2.NewsApi
