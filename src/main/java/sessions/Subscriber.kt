package sessions

/** A part of the app that is told about the app's sessions once it is registered. */
interface Subscriber
