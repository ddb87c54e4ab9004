package inboxdetail

import dbl.play.ui.inbox.detail.InboxDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The inbox shows its messages together, and keeps them when the page after them is empty; one opened shows its text with the HTML's formatting, not its tags. */
@RunWith(DeviceRunner::class)
class InboxDetailTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theInboxShowsBothMessagesAndOneOpenedShowsItsHtmlAsText() {
        val message = """{"id":11,"title":"Finals tickets","summary":"On sale","description":"<p>Tickets for the <b>final</b></p>",
            "created_at":"2026-12-14 10:00:00","is_read":0}"""
        api.answer("GET /api/notification?p=1", """{"data":[$message,${message.replace("Finals tickets", "New season")}]}""")
        api.answer("GET /api/notification?p=2", """{"data":[]}""") // the page after the last, which the list asks for at once
        api.answer("GET /api/notification/11/show", """{"data":$message}""")
        val screens = Screens()
        screens.launch()

        screens.click("notifications")
        val inbox = screens.describe()
        assertTrue(inbox, "\"Finals tickets\"" in inbox && "\"New season\"" in inbox) // both rows on one screen
        val detail = screens.click("Finals tickets") as InboxDetailActivity

        assertEquals("Tickets for the final", detail.binding.footer.text.toString().trim())
    }
}
