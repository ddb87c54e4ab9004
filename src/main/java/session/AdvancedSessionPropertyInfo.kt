package session

/**
 * A value that the chat module's Koin declarations (app.finder.purchase.StateReducer, kind 8) make
 * anew on each request. No code of the app resolves it or reads a member of it, so it holds none.
 */
class AdvancedSessionPropertyInfo
