package G4

import p.s1_2
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * The keys of one crash-report session, for the session's metadata [d]: [a] tells the app's own
 * keys from those set for the user, [b] holds the keys, marked while a change to them is not yet
 * written, and [c] the write that is waiting to run.
 */
class m_2(val a: Boolean, val d: s1_2) {

    val b = AtomicMarkableReference<Any?>(x6.d_2(emptyMap()), false)

    val c = AtomicReference<Any?>(null)
}
