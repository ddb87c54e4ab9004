package app.mystatistics

import com.google.android.gms.internal.measurement.X1_2

/** The statistics' status while they load. */
object StatisticsLoadingState : X1_2() {
    override fun toString(): String = "Loading"
}
