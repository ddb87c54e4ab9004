package state

import stream.DataStream

/** A stream that always holds a current state and hands each new one to its collectors. */
interface StateStream : DataStream
