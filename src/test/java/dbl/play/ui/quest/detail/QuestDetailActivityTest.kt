/*
 * Checks the quest screens against canned server answers. A quest is opened in one of two ways.
 * One is a launch intent carrying the quest notification's type, built with Robolectric so that
 * each started activity is read back and created by hand. The other is the home page's quest card,
 * tapped through Screens. Each test registers the summary and every list the opened page asks for
 * before opening it, then runs the main looper until adapters or listeners exist. The companion's
 * JSON is spliced into the answers, so one team (id 8, competition 5, participant 11) ties every
 * path together.
 */
package dbl.play.ui.quest.detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.match.detail.MissionSummaryDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import dbl.play.ui.main.MainActivity
import dbl.play.ui.quest.profile.MissionProfileActivity
import dbl.play.ui.quest.profile.QuestProfileActivity
import dbl.play.ui.team.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens
import testsupport.idleMainLooperUntil
import java.time.Duration

/** A quest notification opens the quest of the user's team: its card, missions, badges and leaderboard, then the team's profile; a signed-in user's first quest shows the tutorial. */
@RunWith(DeviceRunner::class)
class QuestDetailActivityTest {

    @get:Rule
    val api = AppServer()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity that [from] started last, created as the device creates it. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // This reads the intent the activity asked to start without starting it. The assertion
        // fails if that intent targets another class.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first loads have begun before the test reads them.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the device's clock, its frames included, until [done] holds. */
    private fun runUntil(done: () -> Boolean) = idleMainLooperUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done() }

    /**
     * The summary answer is registered before anything launches, with the team quest as the
     * default.
     */
    private fun openQuest(quest: String = QUEST): QuestDetailActivity {
        api.answer("GET /api/quest/summary", quest)
        // The quest notification (type 9) tapped: the main screen opens the quest.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("type", "9")).setup().get()
        // The main screen is expected to start the quest page itself in response to the extra.
        // next fails if it started anything else.
        return next(main, QuestDetailActivity::class.java)
    }

    @Test
    fun aTeamsQuestShowsItsCardMissionsBadgesAndLeaderboard() {
        // The missions list is requested with the team's id, 8 from TEAM, and the first page, p=1.
        api.answer("GET /api/quest/mission/list?team_id=8&p=1", MISSIONS)
        api.answer("GET /api/competition/5/badge/list?user_id=0", BADGES)
        // The leaderboard's query is built from the first period's dates, region 2, position 3 and
        // the gender male. Its path below matches only if the screen combines these values that
        // way.
        api.answer("GET /api/quest/leaderboard/period-list/5", """{"data":[{"id":1,"name":"All","start_date":"2026-01-01","end_date":"2026-12-31"}]}""")
        api.answer("GET /api/quest/leaderboard/region-list/5", """{"data":[{"id":2,"name":"Jakarta"}]}""")
        api.answer("GET /api/player-positions?competition_id=5", """{"data":[{"id":3,"name":"Guard"}]}""")
        api.answer("GET /api/quest/leaderboards/5?start_date=2026-01-01&end_date=2026-12-31&gender=male&quest_region_id=2&player_position_id=3&p=1", LEADERS)
        val quest = openQuest()
        idleMainLooperUntil { quest.viewPager.adapter != null }

        assertEquals("Lions", quest.teamNameText.text.toString())
        // "3/7" comes from TEAM's completed_mission 3 and total_mission 7.
        assertEquals("3/7 Missions", quest.missionsText.text.toString())
        val pages = quest.viewPager
        // With a team the pager has three pages; the team-less quest below has no Badges page.
        assertEquals(listOf("Missions", "Badges", "Leaderboard"), (0 until pages.adapter!!.count).map { pages.adapter!!.getPageTitle(it) })
        // Each list's rows are drawn below the team's card.
        fun shownList(id: Int) = pages.findViewById<RecyclerView>(id).also { list -> runUntil { list.childCount > 0 }; assertTrue(list.childCount > 0) }
        assertEquals(2, shownList(R.id.recycler_view).adapter!!.itemCount) // the missions
        val categories = shownList(R.id.rv_recycler_view)
        assertEquals(2, categories.adapter!!.itemCount) // the badge categories
        // BADGES gives the first category a single badge, Sniper, so exactly one child is drawn in
        // its inner list.
        assertEquals(1, categories.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView_02a7).childCount) // the first one's badge drawn
        // The leaderboard is the third page, at index 2. Selecting it lets it be laid out before
        // its list is read.
        pages.currentItem = 2
        assertEquals(1, shownList(R.id.recyclerView).adapter!!.itemCount) // the leaderboard's top three share one row
    }

    @Test
    fun aQuestWithoutATeamShowsItsIntroAndMissions() {
        // Without a team, the missions are requested with no team_id, only p=1.
        api.answer("GET /api/quest/mission/list?p=1", MISSIONS)
        // This summary has a description but no team and no participant, so the placeholder shows
        // instead of the team card.
        val quest = openQuest("""{"data":{"id":1,"name":"Quest","description":"Join with your team","competition":{"id":5,"name":"League 2026"}}}""")
        idleMainLooperUntil { quest.viewPager.adapter != null }

        assertEquals(View.VISIBLE, quest.teamPlaceholder.visibility)
        assertEquals(View.GONE, quest.teamCard.visibility)
        assertEquals("Join with your team", quest.descriptionText.text.toString())
        // Without a team only two pages exist, and Badges is the one dropped.
        assertEquals(listOf("Missions", "Leaderboard"), (0 until quest.viewPager.adapter!!.count).map { quest.viewPager.adapter!!.getPageTitle(it) })
        val missions = quest.viewPager.findViewById<RecyclerView>(R.id.recycler_view)
        runUntil { missions.childCount > 0 }
        assertTrue(missions.childCount > 0)
    }

    @Test
    fun aTeamWithNoMissionsYetShowsNoProgressOnHomeAndQuest() {
        // This replaces TEAM's counts inside QUEST with zeros. The matched text must equal TEAM's
        // JSON exactly, or the replace changes nothing and the test reads 3/7.
        api.answer("GET /api/quest/summary", QUEST.replace(""""total_mission":7,"completed_mission":3""", """"total_mission":0,"completed_mission":0"""))
        api.answer("GET /api/quest/mission/list?team_id=8&p=1", MISSIONS)
        val screens = Screens()
        // Here the app launches normally and the quest is reached through the home card, so the
        // count is checked on both screens.
        screens.launch()
        assertTrue(screens.find("0/0 Missions").isShown) // the home page's quest card
        screens.click("joinTeamView")

        val quest = screens.top as QuestDetailActivity
        assertEquals("0/0 Missions", quest.missionsText.text.toString())
        // With a total of 0, the indicator is expected to sit at 0.
        assertEquals(0, quest.progressIndicator.progress)
    }

    /**
     * Registers everything the team's profile asks for: team 8's profile, the unlocked badges of
     * user 11 (the participant in USER), the missions done and the mission summary.
     */
    private fun openProfile(): QuestProfileActivity {
        api.answer("GET /api/quest/team/8", PROFILE)
        api.answer("GET /api/competition/5/badge/unlocked?user_id=11", """{"data":[{"id":21,"name":"Sniper"},{"id":22,"name":"Ace"}]}""")
        api.answer("GET /api/quest/mission/history/8?p=1", DONE)
        api.answer("GET /api/quest/mission/summary?team_id=8", """{"data":{"mission_level":[{"name":"Easy","color_code":"#2E7D32","total_points":40,"total_missions":4},
            {"name":"Hard","color_code":"#C62828","total_points":80,"total_missions":3}],"mission_type":[{"name":"Photo","total_points":50,"total_missions":4}]}}""")
        val quest = openQuest()
        // performClick does nothing on a view with no click listener, so the test waits until the
        // card has one.
        idleMainLooperUntil { quest.teamCard.hasOnClickListeners() }

        quest.teamCard.performClick()
        // Waits until the done missions list draws rows and the badge grid has an adapter, since
        // these are the two things the profile tests read.
        return next(quest, QuestProfileActivity::class.java).also { profile -> runUntil { profile.recyclerView.childCount > 0 && profile.badgesGrid.adapter != null } }
    }

    @Test
    fun theTeamCardOpensTheTeamsQuestProfile() {
        val profile = openProfile()

        assertEquals("Lions", profile.findViewById<TextView>(R.id.quest_profile_level_text).text.toString())
        assertEquals("3 of 7", profile.findViewById<TextView>(R.id.quest_profile_rank_text).text.toString())
        // Two unlocked badges are answered, Sniper and Ace.
        assertEquals(2, profile.badgesGrid.adapter!!.itemCount)
        assertEquals(2, profile.recyclerView.adapter!!.itemCount) // the missions done
    }

    @Test
    fun aDoneMissionOfTheProfileOpensItsResult() {
        // Mission 31 is the first row of DONE, so tapping the first row asks for it with the
        // team's id.
        api.answer("GET /api/quest/mission/31?team_id=8", """{"data":{"id":31,"name":"Dribble","points":10,$MISSION,"team":$TEAM,"participant":$USER,"submission":$APPROVED}}""")
        val profile = openProfile()

        profile.recyclerView.getChildAt(0).performClick()
        val result = next(profile, MissionProfileActivity::class.java)
        idleMainLooperUntil { result.statusView.text.isNotEmpty() }
        // The name shown here comes from mission 31's answer.
        assertEquals("Dribble", result.statusView.text.toString())
        // This is the participant's name from USER.
        assertEquals("Rani", result.titleView.text.toString())
        // APPROVED's 1200 views read as "1.2K Views".
        assertEquals("1.2K Views", result.dateView.text.toString())
    }

    /** The quest, opened from the home page's quest card as a user opens it. */
    private fun openQuestFromHome(): Screens {
        // Uses the same answers as openQuest, but the quest is reached by tapping the home page's
        // card rather than by a built intent.
        api.answer("GET /api/quest/summary", QUEST)
        api.answer("GET /api/quest/mission/list?team_id=8&p=1", MISSIONS)
        return Screens().apply { launch(); click("joinTeamView") }
    }

    /** Whether the shown view of that name has room on the screen. */
    private fun Screens.hasRoom(name: String) = find(name).run { width > 0 && height > 0 }

    @Test
    fun eachMissionRowShowsItsTypeExcerptLevelPointsDatesAndEndTime() {
        val screens = openQuestFromHome()

        // Climbs from the Shoot text to the view whose parent is the list, which is the row
        // itself. The cast to View throws if no ancestor sits in a RecyclerView.
        val row = generateSequence(screens.find("Shoot")) { it.parent as View }.first { it.parent is RecyclerView } // the second mission's
        for (id in listOf(R.id.scoreView, R.id.subtitleView, R.id.countView, R.id.actionButton_030d, R.id.dateText, R.id.endText))
            // Each field must have text and take room; an empty or zero-sized field fails the
            // test.
            assertTrue(row.findViewById<TextView>(id).run { text.isNotEmpty() && width > 0 && height > 0 })
    }

    @Test
    fun aBadgeOpensItsDetailWhoseOkButtonClosesItAndSharesItsCard() {
        api.answer("GET /api/competition/5/badge/list?user_id=0", BADGES)
        val screens = openQuestFromHome()
        // Badges is answered only in this test because its tab is opened only here.
        screens.click("Badges")

        screens.click("badgeIcon")
        // Sniper is the only badge in BADGES' first category.
        assertTrue(screens.hasRoom("Sniper") && screens.hasRoom("imageview_badge"))
        screens.click("Ok")

        assertTrue(screens.dialog() == null)
        // single() fails unless exactly one intent was recorded as leaving the app.
        assertEquals(Intent.ACTION_CHOOSER, screens.outside.single().action) // the card shared, though the user has no avatar
    }

    @Test
    fun theProfilesStatisticsShowTheMissionSummary() {
        // Two levels and two types are answered. The last of each, Hard with 80 and Daily with 10,
        // are checked for room below, so a clipped list fails.
        api.answer("GET /api/quest/team/8", PROFILE)
        api.answer("GET /api/quest/mission/summary?team_id=8", """{"data":{"mission_level":[{"name":"Easy","color_code":"#2E7D32","total_points":40,"total_missions":4},
            {"name":"Hard","color_code":"#C62828","total_points":80,"total_missions":3}],"mission_type":[{"name":"Photo","total_points":50,"total_missions":4},
            {"name":"Daily","total_points":10,"total_missions":2}]}}""")
        val screens = openQuestFromHome()
        screens.click("teamCard")

        screens.click("Mission summary")
        // The summary dialog is looked up by its tag on the profile activity that the team card
        // started.
        val summary = (screens.top as FragmentActivity).supportFragmentManager.findFragmentByTag("mission_summaries") as MissionSummaryDialogFragment
        assertEquals(2, summary.levelContainer.childCount)
        assertEquals("Pts", summary.levelContainer.getChildAt(0).findViewById<TextView>(R.id.tvPointsLabel).text.toString()) // the level's points label
        assertEquals(2, summary.typeContainer.childCount)
        for (name in listOf("Hard", "80", "Daily", "10")) assertTrue(name, screens.hasRoom(name)) // the last rows of each kind
    }

    @Test
    fun aSignedInUsersTutorialClosesByItsLastPagesButton() {
        val screens = Screens()
        api.answer("GET /api/quest/summary", QUEST)
        // The user is signed in before the quest card is tapped, so the quest opens with the
        // tutorial.
        signIn(screens, api, 7)
        screens.click("joinTeamView")

        // Four swipes move through the onboarding pager before its button is tapped.
        repeat(4) { screens.swipe("fragment_onboarding_pager_dialog") }
        screens.click("Got it")

        assertNull(screens.dialog())
    }

    private companion object {
        /**
         * TEAM is spliced into QUEST, LEADERS and PROFILE, so its id 8, competition 5 and counts
         * drive every path and text above.
         */
        const val TEAM = """{"id":8,"name":"Lions","ranking":3,"total_mission":7,"completed_mission":3,"total_points":120,"competition":{"id":5,"name":"League 2026"}}"""
        const val USER = """{"id":11,"name":"Rani"}"""
        const val QUEST = """{"data":{"id":1,"name":"Quest","competition":{"id":5,"name":"League 2026"},"team":$TEAM,"participant":$USER}}"""
        /**
         * MISSION is a run of fields rather than a whole object, spliced after other fields inside
         * braces.
         */
        const val MISSION = """"mission_type":{"id":1,"name":"Daily"},"difficulty_level":{"id":1,"name":"Easy","color_code":"#2E7D32"},
            "start_date":"2026-12-01 08:00","end_date":"2026-12-31 20:00","submission_type":{"id":2,"name":"Photo"}"""
        const val MISSIONS = """{"data":[{"id":31,"name":"Dribble","excerpt":"Dribble past three cones","points":10,$MISSION},
            {"id":32,"name":"Shoot","excerpt":"Score five free throws","points":5,$MISSION}]}"""
        const val APPROVED = """{"id":1,"submission_status":{"id":2,"name":"Approved","color":"#2E7D32"},"submission_remark":"Well done","views":1200}"""
        /**
         * DONE reuses APPROVED for both missions, which gives the profile two done rows.
         */
        const val DONE = """{"data":[{"id":31,"name":"Dribble","points":10,$MISSION,"submission":$APPROVED},{"id":32,"name":"Shoot","points":5,$MISSION,"submission":$APPROVED}]}"""
        const val BADGES = """{"data":[{"id":1,"name":"Shooting","badges":[{"id":21,"name":"Sniper"}]},{"id":2,"name":"Defense","badges":[{"id":23,"name":"Wall"}]}]}"""
        const val LEADERS = """{"data":[{"team":$TEAM,"participant":$USER,"points":120},{"team":{"id":9,"name":"Tigers"},"participant":{"id":12,"name":"Budi"},"points":90}]}"""
        const val PROFILE = """{"data":{"team":$TEAM,"participant":$USER}}"""
    }
}
