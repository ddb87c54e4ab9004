package tracking

/** Records what the user does, for the app's statistics. */
interface Tracker
