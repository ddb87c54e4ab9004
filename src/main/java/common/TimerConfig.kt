package common

/**
 * A key that tells one of the sign-in and telemetry APIs' settings apart from the others: 28 the
 * API's client key, 29 the exception mapping of its sign-in client.
 */
class TimerConfig(@JvmField val kind: Int)
