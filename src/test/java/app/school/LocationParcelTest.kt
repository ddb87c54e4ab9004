/*
 * Writes a Location whose fifth value is null into an Android Parcel under Robolectric, rewinds,
 * reads it back and expects an equal object.
 */
package app.school

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationParcelTest {

    @Test
    fun locationWithAMissingCoordinateSurvivesAParcelRoundTrip() {
        val location = Location("Jl. Merdeka 1", "RT 02", "Bandung", "Jawa Barat", null, 107.6)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(location, 0)
        // Reading starts at the current position, which sits after the written data until it is
        // reset to 0.
        parcel.setDataPosition(0)

        val read = parcel.readParcelable<Location>(Location::class.java.classLoader)

        assertEquals(location, read)
        parcel.recycle()
    }
}
