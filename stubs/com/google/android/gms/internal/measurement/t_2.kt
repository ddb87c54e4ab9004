package com.google.android.gms.internal.measurement

import app.dispatch3.ConnectivityListener

/* Stand-in for one of the measurement SDK's internal types (obfuscated, served by no package): only the members AppUtils calls. */
/** The tag evaluator's expression evaluator: [a] evaluates a value in the caller's scope. */
interface t_2 {

    fun a(callback: ConnectivityListener, value: n_2): n_2
}
