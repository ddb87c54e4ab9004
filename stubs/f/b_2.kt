package f

/** Stand-in for the activity library's callback of an activity's result, under the app's short names. */
fun interface b_2<O> {

    fun g(result: O)
}
