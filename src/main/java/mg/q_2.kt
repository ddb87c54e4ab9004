package mg

/** A function of three arguments, as the list click dispatchers call it. */
interface q_2<in P1, in P2, in P3, out R> {

    fun c(p1: P1, p2: P2, p3: P3): R
}
