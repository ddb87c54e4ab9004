package app.friendfinder.api

/** The friend finder's profile endpoints, as Retrofit builds them. */
interface ProfileApi
