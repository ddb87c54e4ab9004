package mapcallback

import android.os.Binder
import app.school.LocationFix

/**
 * Stand-in for the binder that Google Maps is handed to call back with the ready map: it only
 * carries the app's [callback] across.
 */
class CallbackBinder(@JvmField val callback: LocationFix) : Binder()
