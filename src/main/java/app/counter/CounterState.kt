package app.counter

/** A state of a counter, handed on unchanged by the transformers that read it. */
interface CounterState
