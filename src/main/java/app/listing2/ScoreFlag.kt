package app.listing2

import com.google.android.gms.internal.measurement.C1_2

/** The rosters' status when nothing is loading. */
object ScoreFlag : C1_2() {
    @JvmField
    val IDLE = this
}
