package transform

/** A value that a transformer hands on as it is. */
interface TransformValue
