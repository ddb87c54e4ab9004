/*
 * Shows a team's quest profile: a header, stats and badge panels, a badge grid and a list of
 * missions, filled from two repository requests. onCreate reads the team and user ids from the
 * intent, binds every view, then creates the presenter and makes it the basePresenter before
 * calling loadCurrentPage, which reads that presenter and its view. loadCurrentPage queues a
 * profile request and a mission-summaries request on the presenter, each with its own
 * PresenterCallback. Taps on list items come back through onItemAction, which opens a mission
 * screen or a badge dialog. The share menu item renders the root view to a PNG and passes its
 * content URI to a share helper.
 */
package dbl.play.ui.quest.profile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achievements.ui.BadgeDetailDialog
import app.callback2.MediaDownloadUtils
import app.delegate.QuestProfileCallback as PresenterCallback
import app.delegate.TeamClickListener
import app.session.DpUtils
import app.ui.list.BaseListActivity
import app.ui.list.ItemActionListener
import com.bumptech.glide.e_2
import dbl.play.R
import dbl.play.model.quest.Mission
import dbl.play.model.quest.QuestBadge
import dbl.play.model.quest.QuestProfile
import dbl.play.model.quest.QuestRepositoryLegacy
import imaging.BitmapFileSaver
import checks.Preconditions
import network.NetworkUtils
import app.click.ChapterReadPresenter as BasePresenter

/**
 * Handles taps for both item kinds through onItemAction: Mission items open a new screen and
 * QuestBadge items open a dialog.
 */
class QuestProfileActivity : BaseListActivity(), ItemActionListener {

    lateinit var rootView: View
    lateinit var headerImage: ImageView
    lateinit var nameText: TextView
    lateinit var levelText: TextView
    lateinit var scoreText: TextView
    lateinit var rankText: TextView
    lateinit var completedText: TextView
    lateinit var pendingText: TextView
    lateinit var failedText: TextView
    lateinit var totalText: TextView
    lateinit var bonusText: TextView
    lateinit var streakText: TextView
    lateinit var statsPanel: View
    lateinit var badgesPanel: View
    lateinit var missionsPanel: View
    lateinit var emptyPanel: View
    lateinit var badgesGrid: RecyclerView

    /**
     * Created in onCreate. It must exist before loadCurrentPage runs, because both requests are
     * queued on it and its view is cast back to this class.
     */
    lateinit var questChapterOperation: BasePresenter
    /**
     * Set from the required team extra in onCreate. It goes into both repository requests and into
     * the intent that opens a mission.
     */
    @JvmField var teamId = 0L
    @JvmField var userId = 0L
    /**
     * Read by the badge branch of onItemAction for the participant and team. As a lateinit, it
     * throws if a badge is tapped before it has been assigned.
     */
    lateinit var questProfile: QuestProfile
    lateinit var missionList: List<Mission>

    public override fun isPaginated() = true

    /** The callbacks' name for the refresh indicator. */
    fun showProgress(show: Boolean) = setRefreshing(show)

    /**
     * The missions list scrolls vertically. The badge grid gets its own five-column layout manager
     * in onCreate.
     */
    public override fun createLayoutManager(): RecyclerView.LayoutManager =
            LinearLayoutManager(this)

    /**
     * When offline, it shows the network-unavailable message and returns before any request is
     * queued, so the refresh indicator is never switched on. Otherwise it turns refreshing on
     * through the presenter's view and queues both requests.
     */
    public override fun loadCurrentPage() {
        if (!NetworkUtils.isConnected(this)) {
            e_2.M(this, getString(R.string.message_network_unavailable))
            return
        }

        (questChapterOperation.view as QuestProfileActivity).setRefreshing(true)
        // Both requests use the same team id and the same presenter. Only the integer given to
        // PresenterCallback differs: 0 for the profile and 1 for the mission summaries.
        questChapterOperation.addRequest(
            QuestRepositoryLegacy.profile(teamId, PresenterCallback(questChapterOperation, 0)))
        questChapterOperation.addRequest(
            QuestRepositoryLegacy.missionSummaries(teamId, PresenterCallback(questChapterOperation, 1)))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.quest_profile_activity)

        /* Extract the arguments from the intent */
        var intent = intent
        // Fails at once when the team extra is missing, since every request depends on teamId. The
        // user extra is not checked and falls back to 0.
        Preconditions.checkArgument(javaClass.simpleName + " must be accessed from instance method",
                intent.hasExtra(EXTRA_TEAM))
        teamId = intent.getLongExtra(EXTRA_TEAM, 0)
        userId = intent.getLongExtra(EXTRA_USER, 0)

        // swipeRefresh and recyclerView are inherited fields. They must be bound here, before
        // loadCurrentPage turns refreshing on and before the list is filled.
        swipeRefresh = findViewById(R.id.swipe_refresh_quest_profile)
        rootView = findViewById(R.id.quest_profile_root)
        headerImage = findViewById(R.id.quest_profile_image)
        nameText = findViewById(R.id.quest_profile_name)
        levelText = findViewById(R.id.quest_profile_level_text)
        statsPanel = findViewById(R.id.quest_profile_stats_panel)
        badgesPanel = findViewById(R.id.quest_profile_badges_panel)
        scoreText = findViewById(R.id.quest_profile_score_text)
        rankText = findViewById(R.id.quest_profile_rank_text)
        completedText = findViewById(R.id.quest_profile_completed_text)
        pendingText = findViewById(R.id.quest_profile_pending_text)
        failedText = findViewById(R.id.quest_profile_failed_text)
        totalText = findViewById(R.id.quest_profile_total_text)
        bonusText = findViewById(R.id.quest_profile_bonus_text)
        streakText = findViewById(R.id.quest_profile_streak_text)
        missionsPanel = findViewById(R.id.quest_profile_missions_panel)
        emptyPanel = findViewById(R.id.quest_profile_empty_panel)
        badgesGrid = findViewById(R.id.quest_profile_badges_grid)
        recyclerView = findViewById(R.id.missions_list)
        setToolbarTitle(findViewById<Toolbar>(R.id.toolbar), null)
        N().G(true)

        // The grid sits inside the scrolling page, so its own nested scrolling is off. It lays out
        // five badges per row.
        badgesGrid.setNestedScrollingEnabled(false)
        badgesGrid.setLayoutManager(GridLayoutManager(this, 5))

        // Adds 4 dp of padding above and below the missions list, converted to pixels for the
        // current screen.
        val margin = DpUtils.dpToPx(this, 4)
        recyclerView.setPadding(0, margin, 0, margin)
        recyclerView.setNestedScrollingEnabled(false)

        // The order matters: create the presenter, register it as basePresenter, and attach this
        // view before loadCurrentPage, which casts the presenter's view to QuestProfileActivity.
        questChapterOperation = BasePresenter()

        /* Initialize the presenter */
        basePresenter = questChapterOperation
        questChapterOperation.view = this

        // Load the profile and its missions
        loadCurrentPage()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.quest_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_share_quest_profile -> {
                // Re-measures the root at its current on-screen size with EXACTLY specs and lays
                // it out at the origin, so that draw() covers the whole view. If the root has not
                // been laid out yet, its size is 0 and createBitmap rejects a zero width or
                // height.
                rootView.measure(
                        View.MeasureSpec.makeMeasureSpec(rootView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rootView.height, View.MeasureSpec.EXACTLY))

                rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)

                val bitmap = Bitmap.createBitmap(
                        rootView.measuredWidth, rootView.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                rootView.draw(canvas)

                // The saved file is turned into a content URI under the app's FileProvider
                // authority, so the receiving app can read the image.
                val imageFile = BitmapFileSaver.saveBitmap(this, bitmap, "quest_profile.png")
                val imageUri = FileProvider.getUriForFile(
                        this, getString(R.string.fileprovider_authority), imageFile)

                MediaDownloadUtils.shareImage(this, imageUri, null, null)
            }
        }

        // Every item, including the share item, also falls through to the base handler.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A Mission without a submission is ignored. Any other Mission opens MissionProfileActivity
     * with its id and this teamId. A QuestBadge opens a BadgeDetailDialog built from the profile's
     * participant and team. Any other item type does nothing.
     */
    override fun onItemAction(position: Int, view: View?, item: Any?) {
        when (item) {
            is Mission -> {
                if (item.getSubmission() == null) {
                    return  // Only missions with a submission can be opened
                }

                // Open mission profile
                val missionId = item.getId()
                val intent = Intent(this, MissionProfileActivity::class.java)
                intent.putExtra(EXTRA_MISSION, missionId)
                intent.putExtra(EXTRA_TEAM, teamId)

                startActivity(intent)
            }
            is QuestBadge -> {
                // Show badge detail
                val badge = item
                val user = questProfile.getParticipant()
                val team = questProfile.getTeam()

                BadgeDetailDialog(this, badge, TeamClickListener(this, team, user, badge)).show()
            }
        }
    }

    companion object {

        /**
         * These keys are shared by createIntent, onCreate and the mission intent. onCreate
         * requires EXTRA_TEAM.
         */
        private const val EXTRA_MISSION = "mission"
        private const val EXTRA_TEAM = "team"
        private const val EXTRA_USER = "user"

        const val DEFAULT_FLAGS = 0

        /**
         * Builds the intent that onCreate expects, with the team id and user id as long extras.
         */
        @JvmStatic
        fun createIntent(context: Context, teamId: Long, userId: Long): Intent {
            return Intent(context, QuestProfileActivity::class.java).apply {
                putExtra(EXTRA_TEAM, teamId)
                putExtra(EXTRA_USER, userId)
            }
        }
    }
}
