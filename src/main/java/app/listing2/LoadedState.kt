package app.listing2

import com.google.android.gms.internal.measurement.C1_2

/** The rosters' status while [page] loads. */
data class LoadedState(val page: Int) : C1_2()
