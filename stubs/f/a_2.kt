package f

/** Stand-in for the activity library's result of an activity: [q] is the result code. */
class a_2(@JvmField val q: Int)
