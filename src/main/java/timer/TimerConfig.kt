package timer

/** The tag under which a screen logs. */
class TimerConfig(@JvmField val tag: String)
