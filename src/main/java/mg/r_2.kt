package mg

/**
 * A function of four arguments, as the adapter item binders implement it; invoke hands on to e, so
 * a binder can stand where a Kotlin function type is taken.
 */
interface r_2<in P1, in P2, in P3, in P4, out R> : (P1, P2, P3, P4) -> R {

    fun e(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = e(p1, p2, p3, p4)
}
