package app.service

/**
 * A client of a bound service, as a controller's factory function hands it out.
 */
interface ServiceClient
