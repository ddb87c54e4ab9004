package mg

/** A function of four arguments, as the adapter item binders implement it. */
interface r_2<in P1, in P2, in P3, in P4, out R> {

    fun e(p1: P1, p2: P2, p3: P3, p4: P4): R
}
