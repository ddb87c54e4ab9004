package app.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The screens' one title rule: a title shows once, in the toolbar's title view, and never beside the app's label. */
@RunWith(DeviceRunner::class)
class ToolbarsTest {
    @get:Rule val api = AppServer()
    private val screens = Screens()

    @Test
    fun aScreensTitleShowsOnceInItsToolbarsTitleViewWithRoom() {
        api.answer("GET /api/photo-album?p=1", """{"data":[],"message":"No photo albums yet"}""")
        screens.launch("https://www.sports-league.example/app/photo-gallery")

        val screen = screens.describe()
        assertTrue(screen, Regex("""#toolbar_custom_title "Photo Gallery"\n""").containsMatchIn(screen))
        assertFalse(screen, screen.contains("\"Play\""))
    }
}
