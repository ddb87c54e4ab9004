package app.intent.handlers

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** Holds the ad services' measurement manager that the attribution coroutines here call. */
class IntentViewModel(@JvmField val handler: MeasurementManager)
