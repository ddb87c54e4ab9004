/*
 * Drives a cascading picker in which choosing an event loads its series. Choosing a series either
 * loads competitions directly or fills a region spinner, and choosing a region loads that region's
 * competitions. Every load is queued with presenter.addRequest and a callback object wrapping the
 * presenter. setLoading(true) hides the list and the state container while a load is pending. A
 * row action stores its competition in selectedCompetition, and the dialog, download, regulation,
 * team-creation and result callbacks all read that field later with !!.
 */
package dbl.play.ui.event

import app.binding.ClickActionListener
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.list.BaseActivity
import app.ui.list.ItemActionListener
import collections.CollectionUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.R
import dbl.play.model.auth.Account
import dbl.play.model.match.Competition
import dbl.play.model.match.Event
import dbl.play.model.match.MatchRepositoryLegacy
import dbl.play.model.match.Region
import dbl.play.model.match.Series
import dbl.play.service.download.DownloadWorker
import dbl.play.ui.team.create.CreateTeamActivity
import app.delegate.TypedDelegate
import dialogs.BottomSheetDialog
import app.dispatch.DialogDismissListener
import app.dispatch.TaskDispatcher
import app.ui.helpers.CallbackDispatcher
import kotlin.Pair as Pair2
import app.callback2.MediaDownloadUtils
import parcel.BundleParcels
import permission.PermissionHelper
import app.click.ChapterReadPresenter
import shared.AnalyticsParams
import shared.IndexPredicate
import streams.IntStreams
import util.NetworkUtils
import work.Data
import androidx.work.OneTimeWorkRequest as WorkRequestInfo
import scheduling.WorkScheduler
import requests.WorkRequestBuilder
import core.WorkDefinition as WorkSpecConfig
import java.util.Arrays
import java.util.HashMap
import java.util.function.IntPredicate

/**
 * Handles its own three spinners through onItemSelected and receives competition row actions
 * through ItemActionListener.
 */
class EventRegistrationActivity : BaseActivity(), ItemActionListener,
    AdapterView.OnItemSelectedListener {
    /**
     * All three spinners report to onItemSelected, which tells them apart by view id.
     */
    lateinit var eventSpinner: Spinner
    lateinit var seriesSpinner: Spinner
    lateinit var regionSpinner: Spinner
    lateinit var competitionList: RecyclerView
    lateinit var progressBar: ProgressBar

    lateinit var stateContainer: ViewGroup
    lateinit var messageText: TextView

    /**
     * Created in onCreate only after the online check passes, so it stays uninitialized when the
     * activity finishes early.
     */
    lateinit var presenter: ChapterReadPresenter

    /**
     * Competition from the latest row action; null until onItemAction runs.
     */
    var selectedCompetition: Competition? = null

    /**
     * Ids of the current selections. While regionId is null, the intent's region_id extra can
     * still preselect a region.
     */
    var eventId: Long? = null
    var seriesId: Long? = null
    var regionId: Long? = null

    companion object {
        const val NO_VALUE = 0

        @JvmStatic
        fun indexWhere(list: List<*>, predicate: IntPredicate): Int {
            // Returns the first index in 0 until list.size that the predicate accepts, so the
            // predicate must capture the list itself. Example: three items, accepted at indexes 1
            // and 2, gives 1; the caller compares the not-found result with -1.
            return IntStreams.orNotFound(IntStreams.range(list.size).filter(predicate).findFirst())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_event_registration)

        eventSpinner = findViewById(R.id.spinner_event)
        seriesSpinner = findViewById(R.id.spinner_series)
        regionSpinner = findViewById(R.id.spinner_region)
        competitionList = findViewById(R.id.competition_list)
        progressBar = findViewById(R.id.progress)

        stateContainer = findViewById(R.id.container_state)
        messageText = findViewById(R.id.text_message)
        // Nothing in this class shows the load button again, so the state container only carries a
        // message here.
        stateContainer.findViewById<View>(R.id.button_load).visibility = View.GONE

        setupToolbar(findViewById<Toolbar>(R.id.toolbar), R.string.title_event_registration)
        N().G(true)
        eventSpinner.onItemSelectedListener = this
        seriesSpinner.onItemSelectedListener = this
        regionSpinner.onItemSelectedListener = this
        competitionList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // The check runs before the presenter is built, so finishing here sends no request.
        if (!NetworkUtils.isOnline(this)) {
            e_2.M(this, getString(R.string.error_connection_failed))

            finish()
            return
        }

        presenter = ChapterReadPresenter()
        presenter.view = this
        // basePresenter gets the same instance as presenter.
        basePresenter = presenter

        setLoading(true)
        // The event list result comes back through a TaskDispatcher that holds the presenter.
        presenter.addRequest(MatchRepositoryLegacy.events(TaskDispatcher(9, presenter)))

        c_2.a.logEvent("event_registration_list_view", AnalyticsParams.DEFAULT)
    }

    /**
     * Passing false only hides the progress bar and never reveals the list or the state container,
     * so whatever handles a result must show one of them.
     */
    fun setLoading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE

        if (isLoading) {
            competitionList.visibility = View.GONE
            stateContainer.visibility = View.GONE
        }
    }

    fun showStatus(status: String?) {
        // Results that arrive while the screen is closing leave the views untouched.
        if (isFinishing) {
            return
        }

        stateContainer.visibility = View.VISIBLE
        competitionList.visibility = View.GONE

        messageText.text = status
    }

    fun showMessage(message: String?) {
        if (isFinishing) {
            return
        }

        stateContainer.visibility = View.VISIBLE
        competitionList.visibility = View.GONE

        messageText.text = message
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reopens team creation for the stored competition, which must still be set or the !!
        // throws.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            openCreateTeam(selectedCompetition!!)
        }
    }

    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Each branch reads adapterView.selectedItem and casts it to that spinner's item type.
        when (adapterView.id) {
            R.id.spinner_event -> {
                val event = adapterView.selectedItem as Event
                (presenter.view as EventRegistrationActivity).setLoading(true)
                // Series for the chosen event arrive through a CallbackDispatcher.
                presenter.addRequest(MatchRepositoryLegacy.series(event.id, CallbackDispatcher(9, presenter)))

                eventId = event.id.toLong()
            }

            R.id.spinner_series -> {
                val series = adapterView.selectedItem as Series

                // A series with no regions loads competitions by series id with a null region and
                // hides the region spinner. Otherwise the region spinner is refilled, and
                // competitions wait for a region to be picked.
                if (CollectionUtils.isEmpty(series.regions)) {
                    (presenter.view as EventRegistrationActivity).setLoading(true)
                    presenter.addRequest(
                        MatchRepositoryLegacy.competitions(series.id, null, TypedDelegate(8, presenter))
                    )
                    regionSpinner.visibility = View.GONE
                } else {
                    val regions = series.regions

                    // Adapter setup is skipped while finishing, but seriesId below is still
                    // updated.
                    if (!isFinishing) {
                        val adapter = ArrayAdapter(this, R.layout.view_item_main, regions)
                        regionSpinner.adapter = adapter
                        regionSpinner.visibility = View.VISIBLE

                        // preselect the region passed in the intent
                        if (regionId == null) {
                            // A missing extra reads as 0, which means no preselection. If the
                            // IndexPredicate accepts index 1 of three regions, the spinner moves
                            // to 1 without animation. If no index is accepted, -1 keeps the
                            // current selection.
                            val selectedRegion = intent.getLongExtra("region_id", 0L)
                            if (selectedRegion != 0L) {
                                val index = indexWhere(
                                    regions,
                                    IndexPredicate(2, selectedRegion, regions)
                                )
                                if (index != -1) {
                                    regionSpinner.setSelection(index, false)
                                }
                            }
                        }
                    }
                }

                seriesId = series.id.toLong()
            }

            R.id.spinner_region -> {
                val region = adapterView.selectedItem as Region
                (presenter.view as EventRegistrationActivity).setLoading(true)
                // Loads by region alone, passing null for the series id.
                presenter.addRequest(
                    MatchRepositoryLegacy.competitions(null, region.id, TypedDelegate(8, presenter))
                )

                regionId = region.id.toLong()
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {}

    override fun onItemAction(position: Int, view: View, dataModel: Any?) {
        // Every action first stores the row's competition, so dataModel must be a Competition. The
        // clicked child's id then chooses between the info dialog, the download, the regulation
        // link and registration.
        selectedCompetition = dataModel as Competition

        if (view.id == R.id.button_competition_type_information) {
            // A title-less dialog with a transparent background shows the competition type's name
            // and its HTML description. Tapping the drag zone closes it through
            // DialogDismissListener.
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.view_competition_type_dialog)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            (dialog.findViewById<TextView>(R.id.competition_type_dialog_title)).text = selectedCompetition!!.competitionType.name
            (dialog.findViewById<TextView>(R.id.competition_type_dialog_content)).text = Html.fromHtml(selectedCompetition!!.competitionType.description)

            dialog.findViewById<View>(R.id.bottom_sheet_drag_zone).setOnClickListener(DialogDismissListener(dialog, 1))
            dialog.show()
        } else if (view.id == R.id.button_register_download) {

            // Offline, the branch returns before anything is logged.
            if (!NetworkUtils.isOnline(this)) {
                e_2.M(this, getString(R.string.error_connection_failed))
                return
            }

            // An empty regulationPath is reported as unavailable. Otherwise read permissions are
            // requested with request code 1, chosen by whether the SDK is below 33, and the
            // download itself starts in onRequestPermissionsResult.
            if (TextUtils.isEmpty(selectedCompetition!!.regulationPath)) {
                e_2.y(this, getString(R.string.error_unavailable_competition_regulation))
            } else {
                PermissionHelper.requestPermissions(
                    this,
                    if (Build.VERSION.SDK_INT < 33) MediaDownloadUtils.READ_STORAGE_PERMISSIONS else MediaDownloadUtils.READ_IMAGES_PERMISSIONS,
                    1
                )
            }

            // Logged whether or not regulationPath was empty, with the competition id under
            // event_id.
            val bundle = X1_2.d(Pair2("event_id", selectedCompetition!!.id))
            c_2.a.logEvent("event_registration_download", bundle)
        } else if (view.id == R.id.button_view_regulation) {
            val path = selectedCompetition!!.regulationUrl
            // Without a regulation URL the tap does nothing.
            if (path != null) {
                MediaDownloadUtils.openUrl(this, path)
            }
        } else if (view.id == R.id.button_register_team) {
            // The register event is logged even when openCreateTeam stops at the
            // incomplete-profile dialog.
            openCreateTeam(selectedCompetition!!)

            val bundle = X1_2.d(Pair2("event_id", selectedCompetition!!.id))
            c_2.a.logEvent("event_registration_register", bundle)
        }
    }

    fun openCreateTeam(competition: Competition) {
        val allTeams = competition.isPublic

        val user = Account.getInstance()
        // Name, email, phone, gender, birth place and birth date must be non-empty; occupation,
        // province and city must be non-null.
        val profileComplete = !TextUtils.isEmpty(user.name) && !TextUtils.isEmpty(user.email) && !TextUtils.isEmpty(
            user.phone
        ) && !TextUtils.isEmpty(user.gender) && !TextUtils.isEmpty(
            user.birthPlace
        ) && !TextUtils.isEmpty(user.birthDate) && user.occupation != null && user.province != null && user.city != null
        // every competition needs a complete profile, non-public ones also need a school
        val registrationAllowed =
            if (!allTeams && profileComplete) user.school != null else profileComplete

        // Example: a complete profile without a school may register for a public competition, but
        // the same profile on a non-public one gets this dialog.
        if (!registrationAllowed) {
            val dialog = BottomSheetDialog(
                this, R.string.dialog_title_profile_incomplete,
                R.string.dialog_message_profile_incomplete
            )
            dialog.prepare()
            dialog.setDescription(R.string.dialog_description_profile_incomplete)
            dialog.setPositiveButton(R.string.dialog_button_generic_close, ClickActionListener(17, this), true)
            dialog.show()

            return
        }

        val intent = Intent(this, CreateTeamActivity::class.java)
        // The competition reaches CreateTeamActivity wrapped by BundleParcels under the
        // competition key.
        intent.putExtra("competition", BundleParcels.wrap(competition))
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permission: Array<String>,
        grantResult: IntArray
    ) {
        // Any result in which all entries are granted enqueues the download for
        // selectedCompetition, which the download button set before asking.
        if (MediaDownloadUtils.allGranted(grantResult)) {
            val regulationUrls =
                arrayOf(selectedCompetition!!.regulationPath)
            // The one regulation path goes under urls as a one-element array and is checked with
            // Data.validate. It then becomes the worker spec's input before build, and
            // DownloadWorker is enqueued once with the application context.
            val builder = WorkRequestBuilder(DownloadWorker::class.java)
            val urls: Collection<String?> = Arrays.asList(*regulationUrls)
            val map = HashMap<String, Any?>()
            map["urls"] = urls.toTypedArray()
            val downloadInputData = Data(map)
            Data.validate(downloadInputData)
            (builder.spec as WorkSpecConfig).input = downloadInputData
            val request: WorkRequestInfo = builder.build()
            WorkScheduler.getInstance(
                applicationContext
            ).enqueue(request)
        }

        // The superclass still receives every result, granted or not.
        super.onRequestPermissionsResult(requestCode, permission, grantResult)
    }
}
