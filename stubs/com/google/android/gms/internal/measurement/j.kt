package com.google.android.gms.internal.measurement

/* Stand-in for one of the measurement SDK's internal types (obfuscated, served by no package): only the members AppUtils calls. */
/** An object value of the tag evaluator: [f] tells whether it has an own member of that name, [h] reads it. */
interface j {

    fun f(name: String): Boolean

    fun h(name: String): n_2
}
