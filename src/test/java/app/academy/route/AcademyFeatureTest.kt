/*
 * Checks how AcademyFeature.resolveFragment turns a URI into a fragment. The path picks the
 * screen, path ids and the status query end up in the fragment's arguments, and an unknown host
 * gives null. It runs under plain Robolectric with a bare Application and calls the resolver
 * directly, without launching any activity.
 */
package app.academy.route

import academy.album.AlbumFragment
import academy.gallery.AcademyGalleryFragment
import academy.invoice.AcademyInvoiceFragment
import android.app.Application
import android.net.Uri
import dbl.play.academy.domain.model.InvoiceStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An academy link opens the screen its path names, with the link's ids; a link from another host opens nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademyFeatureTest {

    private val feature = AcademyFeature(RuntimeEnvironment.getApplication())

    @Test
    fun aPaymentLinkOpensThatInvoiceWithItsStatus() {
        val screen = feature.resolveFragment(Uri.parse("https://www.sports-league.example/app/academy/payment/15?status=2"))

        assertTrue(screen is AcademyInvoiceFragment)
        // The path segment after payment is stored as a Long under "academy-invoice-id". The query
        // status=2 is stored as InvoiceStatus.PENDING.
        assertEquals(15L, screen!!.requireArguments().getLong("academy-invoice-id"))
        assertEquals(InvoiceStatus.PENDING, screen.requireArguments().get("academy-invoice-status"))
    }

    @Test
    fun theGalleryAndOneAlbumAreTwoScreens() {
        // These links use a different host from the payment test, and that host is accepted as
        // well.
        val gallery = feature.resolveFragment(Uri.parse("https://shop.example/app/academy/gallery"))
        val album = feature.resolveFragment(Uri.parse("https://shop.example/app/academy/gallery/3"))

        assertTrue(gallery is AcademyGalleryFragment)
        assertTrue(album is AlbumFragment)
        // A trailing number after gallery selects the album screen and becomes its
        // "academy-album-id", here 3.
        assertEquals(3L, album!!.requireArguments().getLong("academy-album-id"))
    }

    @Test
    fun aLinkFromAnotherHostOpensNothing() {
        assertNull(feature.resolveFragment(Uri.parse("https://elsewhere.example/app/academy/payment/15")))
    }
}
