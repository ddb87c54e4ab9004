/*
 * Runs two members through their own data form. Each signs in, opens team 22 (led by user 9) from
 * the list and taps their own cell, which brings up the update screen. The role's fields decide
 * which inputs show and the member answer fills them. After Submit, the multipart form sent for
 * that member is read back with formField. The texts helper reads the shown TextViews of a field's
 * container in child order.
 */
package dbl.play.ui.team.detail.member

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.ui.team.formField
import dbl.play.ui.team.member
import dbl.play.ui.team.role
import dbl.play.ui.team.signIn
import dbl.play.ui.team.team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * A member opens their own place in a team from My Team: the inputs of their role stand labelled, a picked grade
 * comes from the list that its input opens, and what they filled in is sent.
 */
@RunWith(DeviceRunner::class)
class TeamMemberDataUpdateActivityTest {
    @get:Rule val api = AppServer()
    private val screens = Screens()

    @Test
    fun aMemberSendsTheDataTheyFilledIn() {
        // User 7 is an accepted player of team 22 but not its leader.
        signIn(screens, api, 7)
        api.answer("GET /api/team", """{"data":[${team(22, "Satu Putri", 9)}]}""")
        api.answer("GET /api/invitation", """{"data":[]}""")
        api.answer("GET /api/team/22", """{"data":${team(22, "Satu Putri", 9)}}""")
        // role() sends an empty field list; replacing its only "[]" gives the player role these
        // three fields.
        val player = role(1, "Player").replace("[]", """[{"name":"height"},{"name":"grade_id"},{"name":"birth_certificate"}]""")
        api.answer("GET /api/grades", """{"data":[{"id":10,"name":"Grade 10"},{"id":11,"name":"Grade 11"}]}""")
        // The member answer gets its grade through dropLast(1), which reopens the member object;
        // Grade 11 is the value the grade input starts with.
        api.answer("GET /api/team/member/11", """{"data":${member(11, 7, "Andi", player).dropLast(1)},"grade":{"id":11,"name":"Grade 11"}}}""")
        api.answer("POST /api/team/member/11", """{"message":"Saved","data":${member(11, 7, "Andi", player)}}""")
        screens.launch("https://www.sports-league.example/app/team/invitation")
        (screens.find("recycler_team") as RecyclerView).getChildAt(0).performClick()
        screens.settle()

        (screens.find("Andi").parent as View).performClick() // the member's cell in the members tab
        screens.settle()
        assertTrue(screens.top is TeamMemberDataUpdateActivity)
        // texts yields the label first, then the input's current grade.
        assertEquals(listOf("Grade", "Grade 11"), texts(screens.find("grade")))
        assertEquals("Birth certificate", texts(screens.find("birth_certificate_container")).first())
        assertEquals(View.GONE, screens.top.findViewById<View>(dbl.play.R.id.license).visibility) // not the player's
        screens.type("height_input", "181")
        // Tapping the input that shows Grade 11 opens the grade list, and Grade 10 is picked from
        // it.
        screens.click("Grade 11")
        screens.click("Grade 10")
        screens.click("Submit")

        // single needs exactly one save request for member 11.
        val form = api.requests().single { it.method == "POST" && it.path == "/api/team/member/11" }.body.readUtf8()
        assertEquals("181", form.formField("height"))
        // The form carries the picked grade's id, not its name.
        assertEquals("10", form.formField("grade_id"))
    }

    @Test
    fun aCoachSendsTheYearPickedForSchoolEntry() {
        // User 9 leads team 22 and is its coach, member 13, in the officials list.
        signIn(screens, api, 9)
        api.answer("GET /api/team", """{"data":[${team(22, "Satu Putri", 9)}]}""")
        api.answer("GET /api/invitation", """{"data":[]}""")
        api.answer("GET /api/team/22", """{"data":${team(22, "Satu Putri", 9)}}""")
        // Only these two fields show for the coach; the jersey number is left empty.
        val coach = role(2, "Coach").replace("[]", """[{"name":"year_of_school_entry"},{"name":"jersey_number"}]""")
        api.answer("GET /api/team/member/13", """{"data":${member(13, 9, "Cici", coach)}}""")
        api.answer("POST /api/team/member/13", """{"message":"Saved","data":${member(13, 9, "Cici", coach)}}""")
        screens.launch("https://www.sports-league.example/app/team/invitation")
        (screens.find("recycler_team") as RecyclerView).getChildAt(0).performClick()
        screens.settle()
        screens.click("Officials")
        (screens.find("Cici").parent as View).performClick() // the coach's own cell in the officials tab
        screens.settle()
        assertTrue(screens.top is TeamMemberDataUpdateActivity)

        screens.click("school_entry_year_input")
        screens.click("OK") // the year picker opens on this year
        screens.click("Submit")

        // The expected year is read at run time, matching the picker's start on the current year.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()
        val form = api.requests().single { it.method == "POST" && it.path == "/api/team/member/13" }.body.readUtf8()
        assertEquals(year, form.formField("year_of_school_entry"))
        // The empty jersey field sends no part, so formField finds none and returns null.
        assertNull(form.formField("jersey_number"))
    }

    /** The texts that a field's container shows: its label, then its input's. */
    private fun texts(container: View) = (0 until (container as ViewGroup).childCount).map { container.getChildAt(it) }
        .filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }
}
