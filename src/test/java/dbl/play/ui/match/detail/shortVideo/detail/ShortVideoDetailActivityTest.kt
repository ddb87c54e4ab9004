/*
 * Opens short-video detail links and checks the clip screen. clip registers the clip's answer with
 * is_purchased and video_path set together, so a bought clip has a download address and an
 * unbought one has null. Tests that buy or download sign in first, then launch the link and work
 * the icons and the confirmation dialog.
 */
package dbl.play.ui.match.detail.shortVideo.detail

import android.widget.TextView
import dbl.play.ui.team.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A short video's link shows the clip's title and, for a clip not bought yet, its price and buy button, which asks to confirm. */
@RunWith(DeviceRunner::class)
class ShortVideoDetailActivityTest {

    @get:Rule
    val api = AppServer()

    /**
     * One Screens per test, shared with signIn so it acts on the same app session.
     */
    private val screens = Screens()

    /** Clip 3, bought (its video downloadable) or not yet. */
    private fun clip(bought: Boolean = false) = api.answer("GET /api/short-video/3", """{"data":{"id":3,"short_video_gallery":{"id":1,"title":"Final"},
        "short_video_category":{"id":1,"name":"Dunks"},"content_id":9,"title":"Crossover","thumbnail":"t","is_purchased":$bought,
        "video_path":${if (bought) "\"https://www.sports-league.example/clips/3.mp4\"" else "null"},"preview_video_path":"https://www.sports-league.example/p.mp4","price":15000,"label":null,
        "price_before_promo":null,"is_liked":false,"url":"u","additional_url_params":"","number_of_like":4}}""")

    @Test
    fun aPaidClipShowsItsTitleAndPrice() {
        clip()
        val screen = screens.launch("https://www.sports-league.example/app/short-video/detail/3") as ShortVideoDetailActivity

        screens.find("Crossover")
        // A price of 15000 shows with the currency prefix and a dot as thousands separator.
        assertEquals("Rp15.000", screen.binding.priceText.text.toString())
        // isShown also needs every parent to be visible, so the button must really be on screen.
        assertEquals(true, screen.binding.buyButton.isShown)
    }

    @Test
    fun theDownloadIconOfAnUnlockedClipDownloadsIt() {
        // The account id 7 is passed to signIn.
        signIn(screens, api, 7)
        clip(bought = true)
        // Answers the download's request for the clip file with a tiny body.
        api.answer("GET /clips/3.mp4", "MP4")
        screens.launch("https://www.sports-league.example/app/short-video/detail/3")

        screens.click("firstIcon") // the download icon
        // Confirming the reason dialog leads to the download, since the device grants the
        // permission.
        screens.click("Confirm") // the permission's reason; the device allows it

        // The file's path must have been requested, and the toast confirms the download finished.
        assertTrue(api.requests().any { it.path == "/clips/3.mp4" })
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theBuyButtonAsksToConfirmWithThePriceAndTheCoinBalance() {
        signIn(screens, api, 7)
        clip()
        screens.launch("https://www.sports-league.example/app/short-video/detail/3")

        screens.click("Buy")
        // The signed-in account shows zero coins, so the shortage line appears beside the price
        // message.
        for ((name, text) in listOf("tvMessage" to "Buy this short video for 15.000 coins?", "tvShortage" to "Insufficient Coins", "tvMyDblCoins" to "0"))
            // Each named view must be a TextView with exactly that text and laid out with height.
            assertTrue(name, screens.find(name).let { it is TextView && it.text.toString() == text && it.height > 0 })
        screens.click("Cancel")
        // Cancel dismisses the dialog, leaving none open.
        assertNull(screens.dialog())
    }

    /** The dialog's callbacks can't be saved: the dialog that the system recreates closes, and the clip shows. */
    @Test
    fun theConfirmationClosesWhenTheScreenIsRecreated() {
        signIn(screens, api, 7)
        clip()
        screens.launch("https://www.sports-league.example/app/short-video/detail/3")
        screens.click("Buy")
        // recreate rebuilds the activity as a configuration change would, and settle lets the
        // rebuilt screen load.
        screens.top.recreate()
        screens.settle()

        assertNull(screens.dialog())
        screens.find("Crossover")
    }
}
