/*
 * Walks from home to a comic chapter and opens its comments by tapping the chapter title; answers
 * for the comments list, login, user and comment store are all registered up front. While signed
 * out, the screen must show both comments and a login prompt, with no input field and no reply
 * label. After logging in from that prompt, the prompt is gone and a Send button appears. Tapping
 * Reply then labels the reply with the first comment's author, and the stored comment must carry
 * that comment's id as parent_id.
 */
package dbl.play.ui.comment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A comic chapter's comments: both comments on screen, the login prompt signed out, then the field and a reply to one. */
@RunWith(DeviceRunner::class)
class CommentsActivityTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    /**
     * The id doubles as the user id, and the text is c followed by the id.
     */
    private fun comment(id: Int, name: String) = """{"id":$id,"text":"c$id","number_of_like":1,"created_at":"2026-12-15 18:20:00",
        "user":{"id":$id,"name":"$name"}}"""

    @Test
    fun bothCommentsShowAndASignedInUserRepliesToOne() {
        // The comments request is keyed on content_id 501, not on chapter id 11.
        val chapter = """{"id":11,"content_id":501,"chapter":1,"title":"Tip-off","image_path":"c"}"""
        val comic = """{"id":1,"name":"Court Kings","featured_chapter_button":{"text_button":"Read ch 1","chapter_id":11},"chapters":[$chapter]}"""
        api.answer("GET /api/comic?p=1", """{"data":{"comics":[$comic],"featured_comic":[$comic]}}""")
        api.answer("GET /api/comic/1", """{"data":$comic}""")
        api.answer("GET /api/comic/1/chapter/11", """{"data":$chapter}""")
        api.answer("GET /api/comment?content_id=501&p=1", """{"data":{"total_comments":2,"comments":[${comment(71, "Budi")},${comment(72, "Sari")}]}}""")
        api.answer("POST /oauth/token", """{"token_type":"Bearer","access_token":"t0k","refresh_token":"r3f"}""")
        api.answer("GET /api/user", """{"data":{"id":7,"name":"Rina","email":"rina@mail.example"}}""")
        api.answer("POST /api/comment/store", """{"data":${comment(73, "Rina")}}""")
        screens.launch()
        screens.click("Comics")
        screens.click("Court Kings")
        screens.click("Read ch 1")
        screens.click("chapterTitle")

        assertEquals(2, screens.wholeRows(screens.find("recyclerView")))
        val signedOut = screens.describe()
        assertTrue(signedOut, "Login to write a comment" in signedOut && "#commentInput" !in signedOut && "#replyLabel" !in signedOut)

        screens.click("Login to write a comment")
        screens.type("Enter your email", "rina@mail.example")
        screens.type("Password", "rahasia")
        screens.click("Login")
        val signedIn = screens.describe()
        assertTrue(signedIn, "#loginPrompt" !in signedIn && "#replyLabel" !in signedIn && "#sendButton \"Send\"" in signedIn)

        // The first Reply found belongs to comment 71, so the label names its author and the post
        // must carry parent_id=71.
        screens.click("Reply")
        assertTrue(screens.describe().contains("#replyLabel \"Replying to Budi\""))
        screens.type("Write a comment", "Agreed")
        screens.click("Send")
        assertTrue(api.requests().any { it.path == "/api/comment/store" && "parent_id=71" in it.body.readUtf8() })
    }
}
