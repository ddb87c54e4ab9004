package component

/** Anything a component holder can be built over. */
interface ComponentSource
