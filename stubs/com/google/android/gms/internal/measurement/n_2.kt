package com.google.android.gms.internal.measurement

/* Stand-in for one of the measurement SDK's internal types (obfuscated, served by no package): only the members AppUtils calls. */
/**
 * A value of the tag evaluator that AppUtils.invokeNativeFunction calls into: [e] gives it as a
 * string; [s] and [t] are its true and false.
 */
interface n_2 {

    fun e(): String

    companion object {
        @JvmField
        val s: n_2 = object : n_2 {
            override fun e(): String = "true"
        }

        @JvmField
        val t: n_2 = object : n_2 {
            override fun e(): String = "false"
        }
    }
}
