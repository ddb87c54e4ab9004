package app.encoder

/** Records a component's events; a [ComponentProvider] hands one out. */
interface EventLogger
