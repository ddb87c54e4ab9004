package signals

/** A value that an observable hands on to its observer. */
interface Signal
