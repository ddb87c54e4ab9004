package app.counter

/** Where a counter's states come from. */
interface CounterStateSource
