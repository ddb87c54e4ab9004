/*
 * Shows the teams returned by TeamRepositoryLegacy.myTeams and the invitations returned by
 * TeamRepositoryLegacy.invitations in two lists, each with its own progress bar and empty view.
 * onCreate checks the network, makes a TeamPresenter whose view is this activity, marks both lists
 * as loading and queues both requests through the presenter. The public methods showTeams,
 * setTeamsLoading and setInvitationsLoading are there for those callbacks to reach the screen.
 * Taps open a team's ID card or detail screen, or reject or accept an invitation. Results from the
 * create and detail screens add or remove one team in the adapter's list without reloading it.
 */
package dbl.play.ui.team.myteam

import app.ui.adapter2.MultiViewAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.BaseActivity
import app.ui.list.ItemActionListener
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.R
import dbl.play.model.team.Team
import dbl.play.model.team.TeamInvitation
import dbl.play.model.team.TeamRepositoryLegacy
import dbl.play.ui.team.detail.TeamNestedTabActivity
import dbl.play.ui.team.idcard.TeamIdCardActivity
import app.dispatch2.CallbackDispatcher
import network.NetworkUtils
import parcel.BundleParcels
import app.team.detail.TeamPresenter
import app.callback3.TaggedCallback
import myteam.MyTeamCallbacks
import kotlin.Pair as Pair2

class MyTeamActivity : BaseActivity(), ItemActionListener {

    lateinit var teamRecycler: RecyclerView
    lateinit var teamProgress: ProgressBar
    lateinit var teamEmptyView: View
    lateinit var teamEmptyText: TextView

    /**
     * Stays null until showTeams runs, and onActivityResult branches on that: with no adapter, a
     * created team builds a new one and a detail result is ignored.
     */
    var teamAdapter: MultiViewAdapter? = null

    lateinit var invitationRecycler: RecyclerView
    lateinit var invitationProgress: ProgressBar
    lateinit var invitationEmptyView: TextView

    @JvmField
    var invitationAdapter: MultiViewAdapter? = null
    
    lateinit var teamPresenter: TeamPresenter
    /**
     * Set on every tap on an item that is not a Team, before the reject or accept request goes
     * out, and never cleared afterwards.
     */
    @JvmField
    var selectedInvitation: TeamInvitation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_team)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, R.string.my_team)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        teamRecycler = findViewById(R.id.recycler_team)
        teamProgress = findViewById(R.id.progress_bar)
        teamEmptyView = findViewById(R.id.view_empty)
        teamEmptyText = findViewById(R.id.text_empty)

        invitationRecycler = findViewById(R.id.recycler_invitation)
        invitationProgress = findViewById(R.id.progress_bar_2)
        invitationEmptyView = findViewById(R.id.view_empty_invitation)

        // With nested scrolling off, neither list passes its scroll events on to a
        // nested-scrolling parent.
        teamRecycler.isNestedScrollingEnabled = false
        invitationRecycler.isNestedScrollingEnabled = false

        teamPresenter = TeamPresenter()
        teamPresenter.view = this
        // The presenter is wired up before the network check, so basePresenter is set even when
        // the screen finishes at once.
        basePresenter = teamPresenter

        // Without network the activity finishes and returns before any request is queued or any
        // event is logged.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            e_2.M(this, getString(R.string.error_network))
            finish()
            return
        }

        (teamPresenter.view as MyTeamActivity).setTeamsLoading(true)
        teamPresenter.addRequest(TeamRepositoryLegacy.myTeams(MyTeamCallbacks(teamPresenter)))

        (teamPresenter.view as MyTeamActivity).setInvitationsLoading(true)
        teamPresenter.addRequest(TeamRepositoryLegacy.invitations(TaggedCallback(22, teamPresenter)))

        // getStringExtra gives null when the caller sent no "source" extra, so the event can carry
        // a null source.
        val params = X1_2.d(Pair2("source", intent.getStringExtra("source")))
        c_2.a.logEvent("my_event_list_view", params)
    }

    override fun onItemAction(position: Int, view: View, item: Any?) {
        // Only Team items take this branch, and every other item is treated as an invitation.
        if (item is Team) {
            val team = item
            // A tap on the card image opens the ID card screen, and a tap on any other view of the
            // row opens the team detail screen for a result.
            when (view.id) {
                R.id.image_card -> {
                    val idCardIntent = Intent(this, TeamIdCardActivity::class.java)
                    idCardIntent.putExtra("id", team.id)
                    startActivity(idCardIntent)
                }
                else -> {
                    val isPaymentVisible = team.competition.isPaymentVisible
                    val paymentMethod = team.competition.paymentMethod
                    startActivityForResult(
                        TeamNestedTabActivity.createIntent(this, team.id, isPaymentVisible, paymentMethod),
                        REQUEST_CODE_TEAM_DETAIL
                    )
                }
            }
        } else {
            // A null item passes this cast, and the !! below then throws on the ignore or join
            // buttons.
            selectedInvitation = item as TeamInvitation?
            when (view.id) {
                R.id.button_ignore -> {
                    val invitationId = selectedInvitation!!.id
                    (teamPresenter.view as MyTeamActivity).setInvitationsLoading(true)
                    TeamRepositoryLegacy.rejectInvitation(invitationId, CallbackDispatcher(20, teamPresenter))
                }
                R.id.button_join -> {
                    val invitationId = selectedInvitation!!.id
                    (teamPresenter.view as MyTeamActivity).setInvitationsLoading(true)
                    // Accepting uses the same MyTeamCallbacks type as the initial team load.
                    TeamRepositoryLegacy.acceptInvitation(invitationId, MyTeamCallbacks(teamPresenter))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            REQUEST_CODE_CREATE_TEAM -> run {
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK reply must carry an intent with a "team" extra, or the !!
                    // throws.
                    val team = BundleParcels.unwrap<Parcelable>(intent!!.getParcelableExtra("team")) as Team

                    if (teamAdapter == null) {
                        showTeams(arrayListOf(team))
                    } else {
                        // The adapter can hold a null list, so an empty one is made before adding
                        // to it.
                        if (teamAdapter!!.items == null) {
                            teamAdapter!!.items = arrayListOf<Any?>()
                        }
                        teamAdapter!!.items.add(team)
                        teamAdapter!!.notifyDataSetChanged()
                        // A size of 1 right after the add means the list was empty and the empty
                        // view was showing. For example, 0 teams plus the new one gives 1, so the
                        // list is shown again.
                        if (teamAdapter!!.items.size == 1) {
                            teamRecycler.visibility = View.VISIBLE
                            teamEmptyView.visibility = View.GONE
                        }
                    }
                    
                    // A newly created team then opens its detail screen at once, just as a tap on
                    // it would.
                    val competition = team.competition
                    val isPaymentVisible = competition.isPaymentVisible
                    val paymentMethod = competition.paymentMethod
                    startActivityForResult(
                        TeamNestedTabActivity.createIntent(this, team.id, isPaymentVisible, paymentMethod),
                        REQUEST_CODE_TEAM_DETAIL
                    )
                }
            }
            REQUEST_CODE_TEAM_DETAIL -> run {
                // Both 1111 and 2222 mean the team in the "id" extra should leave the list. A
                // missing extra gives DEFAULT_CODE 0, which matches only a team whose id is 0.
                if ((resultCode == 1111 || resultCode == 2222)) {
                    if (teamAdapter == null) {
                        return@run
                    }

                    val id = intent!!.getIntExtra("id", DEFAULT_CODE)
                    // Every item is cast to Team. The loop breaks right after the first match, so
                    // only one team is removed and iteration does not go on over the changed list.
                    for (item in teamAdapter!!.items) {
                        val team = item as Team
                        if (id == team.id) {
                            teamAdapter!!.items.remove(team)
                            teamAdapter!!.notifyDataSetChanged()
                            break
                        }
                    }
                    
                    // When the last team is removed, the empty view comes back with the empty-team
                    // text.
                    if (teamAdapter!!.items.size == 0 && !isFinishing) {
                        teamRecycler.visibility = View.GONE
                        teamEmptyText.setText(R.string.text_empty_team)
                        teamEmptyView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Callbacks can arrive after the activity has begun finishing, so they are ignored then.
     * Otherwise every call replaces the adapter outright.
     */
    public fun showTeams(teams: List<Team>) {
        if (isFinishing) {
            return
        }

        teamAdapter = MultiViewAdapter(teams, this, 8)
        teamRecycler.adapter = teamAdapter
        teamRecycler.visibility = View.VISIBLE
        teamEmptyView.visibility = View.GONE
    }

    /**
     * Passing false only hides the spinner. The caller must then show either the list or the empty
     * view.
     */
    public fun setTeamsLoading(loading: Boolean) {
        teamProgress.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            teamRecycler.visibility = View.GONE
            teamEmptyView.visibility = View.GONE
        }
    }

    public fun setInvitationsLoading(loading: Boolean) {
        invitationProgress.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            invitationRecycler.visibility = View.GONE
            invitationEmptyView.visibility = View.GONE
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
        /**
         * This request code has the same value as result code 2222, but request codes and result
         * codes are compared in separate places.
         */
        private const val REQUEST_CODE_CREATE_TEAM = 2222
        private const val REQUEST_CODE_TEAM_DETAIL = 3333
    }
}
