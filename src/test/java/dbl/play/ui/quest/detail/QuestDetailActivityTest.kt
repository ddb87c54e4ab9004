package dbl.play.ui.quest.detail

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import dbl.play.ui.main.MainActivity
import dbl.play.ui.quest.profile.QuestProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.idleMainLooperUntil

/** A quest notification opens the quest of the user's team: its card, missions, badges and leaderboard, then the team's profile. */
@RunWith(DeviceRunner::class)
class QuestDetailActivityTest {

    @get:Rule
    val api = AppServer()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity that [from] started last, created as the device creates it. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openQuest(): QuestDetailActivity {
        api.answer("GET /api/quest/summary", QUEST)
        // The quest notification (type 9) tapped: the main screen opens the quest.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("type", "9")).setup().get()
        return next(main, QuestDetailActivity::class.java)
    }

    @Test
    fun aTeamsQuestShowsItsCardMissionsBadgesAndLeaderboard() {
        api.answer("GET /api/quest/mission/list?team_id=8&p=1", MISSIONS)
        api.answer("GET /api/competition/5/badge/list?user_id=0", BADGES)
        api.answer("GET /api/quest/leaderboard/period-list/5", """{"data":[{"id":1,"name":"All","start_date":"2026-01-01","end_date":"2026-12-31"}]}""")
        api.answer("GET /api/quest/leaderboard/region-list/5", """{"data":[{"id":2,"name":"Jakarta"}]}""")
        api.answer("GET /api/player-positions?competition_id=5", """{"data":[{"id":3,"name":"Guard"}]}""")
        api.answer("GET /api/quest/leaderboards/5?start_date=2026-01-01&end_date=2026-12-31&gender=male&quest_region_id=2&player_position_id=3&p=1", LEADERS)
        val quest = openQuest()
        idleMainLooperUntil { quest.viewPager.adapter != null }

        assertEquals("Lions", quest.teamNameText.text.toString())
        assertEquals("3/7 Missions", quest.missionsText.text.toString())
        val pages = quest.viewPager
        assertEquals(listOf("Missions", "Badges", "Leaderboard"), (0 until pages.adapter!!.count).map { pages.adapter!!.getPageTitle(it) })
        fun shownList(id: Int) = pages.findViewById<RecyclerView>(id).also { list -> idleMainLooperUntil { list.adapter != null } }
        assertEquals(2, shownList(R.id.recycler_view).adapter!!.itemCount) // the missions
        assertEquals(2, shownList(R.id.rv_recycler_view).adapter!!.itemCount) // the badge categories
        pages.currentItem = 2
        assertEquals(1, shownList(R.id.recyclerView).adapter!!.itemCount) // the leaderboard's top three share one row
    }

    @Test
    fun theTeamCardOpensTheTeamsQuestProfile() {
        api.answer("GET /api/quest/team/8", PROFILE)
        api.answer("GET /api/competition/5/badge/unlocked?user_id=11", """{"data":[{"id":21,"name":"Sniper"},{"id":22,"name":"Ace"}]}""")
        api.answer("GET /api/quest/mission/history/8?p=1", MISSIONS)
        val quest = openQuest()
        idleMainLooperUntil { quest.teamCard.hasOnClickListeners() }

        quest.teamCard.performClick()
        val profile = next(quest, QuestProfileActivity::class.java)
        idleMainLooperUntil { profile.recyclerView.adapter != null }

        assertEquals("Lions", profile.findViewById<TextView>(R.id.quest_profile_level_text).text.toString())
        assertEquals("3 of 7", profile.findViewById<TextView>(R.id.quest_profile_rank_text).text.toString())
        assertEquals(2, profile.badgesGrid.adapter!!.itemCount)
        assertEquals(2, profile.recyclerView.adapter!!.itemCount) // the missions done
    }

    private companion object {
        const val TEAM = """{"id":8,"name":"Lions","ranking":3,"total_mission":7,"completed_mission":3,"total_points":120,"competition":{"id":5,"name":"League 2026"}}"""
        const val USER = """{"id":11,"name":"Rani"}"""
        const val QUEST = """{"data":{"id":1,"name":"Quest","competition":{"id":5,"name":"League 2026"},"team":$TEAM,"participant":$USER}}"""
        const val MISSIONS = """{"data":[{"id":31,"name":"Dribble","points":10},{"id":32,"name":"Shoot","points":5}]}"""
        const val BADGES = """{"data":[{"id":1,"name":"Shooting","badges":[{"id":21,"name":"Sniper"}]},{"id":2,"name":"Defense","badges":[{"id":23,"name":"Wall"}]}]}"""
        const val LEADERS = """{"data":[{"team":$TEAM,"participant":$USER,"points":120},{"team":{"id":9,"name":"Tigers"},"participant":{"id":12,"name":"Budi"},"points":90}]}"""
        const val PROFILE = """{"data":{"team":$TEAM,"participant":$USER}}"""
    }
}
