package app.common

/** What a screen's content view shows besides its items: idle, loading or an empty message. */
abstract class ViewFinder
