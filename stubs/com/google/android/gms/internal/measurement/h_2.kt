package com.google.android.gms.internal.measurement

import app.dispatch3.ConnectivityListener

/* Stand-in for one of the measurement SDK's internal types (obfuscated, served by no package): only the members AppUtils calls. */
/** A function value of the tag evaluator: [a] calls it with its arguments in the caller's scope. */
interface h_2 : n_2 {

    fun a(callback: ConnectivityListener, arguments: List<n_2>): n_2
}
