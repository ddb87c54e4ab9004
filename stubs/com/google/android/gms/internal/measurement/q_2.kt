package com.google.android.gms.internal.measurement

/* Stand-in for one of the measurement SDK's internal types (obfuscated, served by no package): only the members AppUtils calls. */
/** A call of the tag evaluator: [q] is the name of the function called. */
interface q_2 {

    val q: String
}
