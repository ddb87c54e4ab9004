package dbl.play.data.remote

/** The API's quest endpoint, the user's quest summary: [app.api2.QuestApi]. */
typealias QuestApiService = app.api2.QuestApi
