/*
 * Opens user deep links and checks the public profile screen. The link's id and qr_code parameters
 * become the profile query, and an empty id leaves only qr_code. The profile's sections fill tabs
 * and a pager: galleries list a year header and its albums, and votings show their items. Tests
 * also use the toolbar menu's share item and open an album from a tap.
 */
package dbl.play.ui.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * A user link opens that user's public profile, asked for by the id and QR code that the link gives; its menu shares
 * it, and a tap on an album opens that album.
 */
@RunWith(DeviceRunner::class)
class PublicProfileActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun aUserLinkShowsThatUsersProfile() {
        // The query carries user_id and qr_code from the link; its source parameter is not
        // forwarded.
        api.answer("GET /api/user/profile/public?user_id=7&qr_code=QR7", """{"data":{"id":7,"name":"Rina Putri","is_verified":false,
            "profile_views":12,"school":{"id":3,"name":"SMA 1"},"achievements":[],"competitions":[],"galleries":[],"matches":[],"votings":[]}}""")

        val screens = Screens()
        // The launch returns the opened activity, whose class is then checked.
        val screen = screens.launch("https://www.sports-league.example/app/user?id=7&qr_code=QR7&source=Search")

        assertEquals(PublicProfileActivity::class.java, screen.javaClass)
        // The name and the school are read from their views by id.
        assertEquals("Rina Putri", screen.findViewById<TextView>(R.id.thirdText_061e).text.toString())
        assertEquals("SMA 1", screen.findViewById<TextView>(R.id.firstTextView).text.toString())
        assertTrue(screens.find("Rina Putri").bottom <= screens.find("includedView").top) // no sections: their state stands below the profile
    }

    @Test
    fun aUserLinkWithAnEmptyIdShowsTheProfileOfItsQrCode() {
        // With an empty id only qr_code is sent, so this answer's path has no user_id.
        api.answer("GET /api/user/profile/public?qr_code=QR7", """{"data":{"id":7,"name":"Rina Putri","is_verified":false,
            "achievements":[],"competitions":[],"galleries":[],"matches":[],"votings":[]}}""")

        val screen = Screens().launch("https://www.sports-league.example/app/user?id=&qr_code=QR7")

        assertEquals("Rina Putri", screen.findViewById<TextView>(R.id.thirdText_061e).text.toString())
    }

    @Test
    fun theProfilesSectionsShowInTabsAndItsMenuSharesTheUsersLink() {
        // One year of galleries with two albums; every other section is empty.
        api.answer("GET /api/user/profile/public?user_id=7&qr_code=QR7", """{"data":{"id":7,"name":"Rina Putri","is_verified":false,
            "achievements":[],"competitions":[],"matches":[],"votings":[],"galleries":[{"year":2026,"items":[
            {"id":4,"thumbnail":"t","title":"Final","total_photo":3,"date":"2026-03-01 10:00:00"},
            {"id":5,"thumbnail":"t","title":"Semi","total_photo":2,"date":"2026-02-01 10:00:00"}]}]}}""")
        val screens = Screens()
        val screen = screens.launch("https://www.sports-league.example/app/user?id=7&qr_code=QR7")

        screens.find("Gallery")
        // The year's header and its two albums.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        assertTrue(screens.find("Final").height > 0) // the page has its rows' room
        screens.find("share") // the toolbar's share item stays shown over the profile
        shadowOf(screen).clickMenuItem(R.id.share)
        // The share goes through a chooser, whose EXTRA_INTENT holds the actual share intent.
        val shared = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared link carries only the user id, not the QR code.
        assertEquals("https://www.sports-league.example/app/user?id=7", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aTapOnAnAlbumOpensIt() {
        // A link with only an id gives a query with only user_id.
        api.answer("GET /api/user/profile/public?user_id=7", """{"data":{"id":7,"name":"Rina Putri","is_verified":false,"achievements":[],
            "competitions":[],"matches":[],"votings":[],"galleries":[{"year":2026,"items":[
            {"id":4,"thumbnail":"t","title":"Final","total_photo":3,"date":"2026-03-01 10:00:00"}]}]}}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/user?id=7")

        // The tap on the album's title lands on the album screen.
        val album = screens.click("Final")

        assertEquals(AlbumDetailActivity::class.java, album.javaClass)
        // The album-id extra holds the tapped album's id; 0 is the default when it is missing.
        assertEquals(4L, album.intent.getLongExtra("album-id", 0))
    }

    @Test
    fun theTabsPagerTakesTheRoomOfThePageItShows() {
        // Two sections with items, galleries and votings, so there are tabs to switch between.
        api.answer("GET /api/user/profile/public?user_id=9", """{"data":{"id":9,"name":"Rina Putri","is_verified":false,"achievements":[],
            "competitions":[],"matches":[],"galleries":[{"year":2026,"items":[{"id":4,"thumbnail":"t","title":"Final","total_photo":3,"date":"2026-03-01 10:00:00"}]}],
            "votings":[{"year":2026,"items":[{"id":61,"title":"MVP of the final","thumbnail":"","voting_theme":"Red","rank":"1","status":"Finished"},
            {"id":62,"title":"Best supporters","thumbnail":"","voting_theme":"Blue","rank":"3","status":"Finished"}]}]}}""")
        val screens = Screens()
        val screen = screens.launch("https://www.sports-league.example/app/user?id=9")
        val pager = screen.findViewById<View>(R.id.viewPager_0696)
        // The pager already has room on the page it first shows.
        assertTrue(pager.height > 0)

        screens.click("Voting")

        // After the switch, the votings page's second item must also be laid out with height.
        assertTrue(screens.find("Best supporters").height > 0)
    }
}
