package app.friendfinder.api

/** The friend finder's data endpoints, as Retrofit builds them. */
interface LocalDataSource
