/*
 * Runs the academy home screen as a dialog fragment driven by an MVI view model. States either
 * show the refresh spinner or replace the list adapter with the current sections. Events either
 * start AcademyActivity with a deep link or show a toast. Pull to refresh, an OK activity result
 * with the student-changed key, and the companion helpers all call loadHome. The public navigation
 * methods send route commands with the current context, or show a photo dialog or a measurements
 * sheet, each guarded by its fragment tag.
 */
package app.play.academy.presentation.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import academy.measurement.MeasurementBottomSheet
import academy.photo.PhotoDialogFragment
import academy.route.Album as AlbumRoute
import academy.route.Gallery as GalleryRoute
import academy.route.News2 as ArticlesRoute
import academy.route.NewsDetail as ArticleDetailRoute
import academy.route.SotmRoute
import app.util.viewBinding
import app.modules.getModules
import app.mvi.MviDialogFragment
import app.deeplink.BasePlayerController.Companion.sendCommand
import app.util.showToast
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyHomeBinding
import dbl.play.academy.domain.model.AcademySession
import dbl.play.academy.presentation.AcademyActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class AcademyHomeFragment : MviDialogFragment<HomeViewModel, AcademyHomeState, HomeBase>() {

    /**
     * Built from the fragment's view with the generated bind function, so it can only be read
     * after onCreateView has returned a view.
     */
    private val binding by viewBinding(FragmentAcademyHomeBinding::bind)

    /**
     * Koin's viewModel delegate is lazy, so createParameters reads the fragment arguments only on
     * first access.
     */
    override val viewModel: HomeViewModel by viewModel { createParameters(this) }

    /**
     * Each listener is created once with this fragment and handed to every new adapter in
     * renderSections.
     */
    private val publicSectionListener = HomeFragmentListener(this)

    private val userSectionListener = HomeFragmentClickHandler(this)

    private val bannerSectionListener = HomeFragmentRequester(this)

    private val informationSectionListener = HomeFragmentCallback(this)

    private val gallerySectionListener = HomeFragmentWrapper(this)

    private val sotmSectionListener = HomeFragmentObserver(this)

    /**
     * Registered while the fragment is constructed. Only a RESULT_OK whose data carries
     * "academy-student-changed-key" under "academy-request-key" reloads; canceled results, missing
     * data or other keys do nothing.
     */
    val resultCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.let { intent ->
                    intent.getStringExtra("academy-request-key")?.let {
                        when (it) {
                            "academy-student-changed-key" -> {
                                this@AcademyHomeFragment.viewModel.loadHome()
                            }
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the view model definition resolvable through Koin before the lazy viewModel is
        // used.
        loadKoinModules(getModules())
    }

    /**
     * Inflated without attaching to the container, as fragments require.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_academy_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
    }

    private fun setupRefresh() {
        with(binding) {
            srlRefresh.setColorSchemeResources(R.color.academy_main)
            // The spinner started by the gesture is cleared by renderLoading(false) when the next
            // DEFAULT state arrives.
            srlRefresh.setOnRefreshListener {
                viewModel.loadHome()
            }
        }
    }

    override fun renderEvent(event: HomeBase) {
        when (event) {
            is OpenDeepLink -> {
                navigateDeepLink(event.uri)
            }

            is ShowToast -> context?.showToast(event.message)
        }
    }
    override fun renderState(state: AcademyHomeState) {
        // A DEFAULT state with null sections hides the spinner but keeps the current adapter and
        // items.
        when (state.status) {
            GalleryScreen.EMPTY -> renderLoading(true)
            GalleryScreen.DEFAULT -> {
                renderLoading(false)
                state.sections?.let { renderSections(it) }
            }
        }
    }

    /**
     * Does nothing while detached. A null uri starts AcademyActivity without data. With CLEAR_TOP
     * and SINGLE_TOP, an existing instance in the task has the activities above it cleared and
     * receives the intent instead of a new one being created.
     */
    private fun navigateDeepLink(uri: Uri?) {
        context?.run {
            val intent = Intent(this, AcademyActivity::class.java).apply {
                uri?.let { data = it }
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            this@AcademyHomeFragment.context?.startActivity(intent)
        }
    }

    fun navigateToAlbum(album: Album) {
        context?.run {
            // Like the other route senders, this is skipped when the fragment has no context;
            // "Academy Home" is passed to the route along with the album id.
            sendCommand(AlbumRoute(album.id, this, "Academy Home"))
        }
    }

    fun navigateToArticle(article: Article) {
        context?.run {
            sendCommand(ArticleDetailRoute(article.id, this, "Academy Home"))
        }
    }

    fun navigateToArticles() {
        context?.run {
            sendCommand(ArticlesRoute(this))
        }
    }

    fun navigateToGallery() {
        context?.run {
            val route = GalleryRoute(this, "Academy Home")
            sendCommand(route)
        }
    }

    fun navigateToSotm() {
        // Read before the context check; a session without a branch passes a null branchId to the
        // route.
        val branchId = AcademySession.branch?.id
        context?.run {
            sendCommand(SotmRoute(context = this, branchId = branchId))
        }
    }

    fun navigateToSotmStudent(stage: StageItem) {
        PhotoDialogFragment(stage.originalImage).run {
            val fm = this@AcademyHomeFragment.parentFragmentManager
            // The tag check stops a double tap from stacking two photo dialogs; the extra instance
            // is simply dropped.
            if (fm.findFragmentByTag("academy-photo") == null) {
                show(fm, "academy-photo")
            }
        }
    }

    fun openStudentMeasurements() {
        (AcademySession.selectedStudent)?.let {
            MeasurementBottomSheet(it).run {
                val fm = this@AcademyHomeFragment.parentFragmentManager
                if (fm.findFragmentByTag("academy-student-measurements-bottom-sheet") == null) {
                    show(fm, "academy-student-measurements-bottom-sheet")
                }
            }
        } ?: Unit
    }

    private fun renderSections(sections: List<HomeSection>) {
        // Every DEFAULT state with sections installs a fresh adapter, so scroll position and item
        // animations are not kept between renders.
        binding.recyclerView.adapter = AcademyHomeAdapter(
            items = sections,
            publicSectionListener = publicSectionListener,
            userSectionListener = userSectionListener,
            bannerSectionListener = bannerSectionListener,
            informationSectionListener = informationSectionListener,
            gallerySectionListener = gallerySectionListener,
            sotmSectionListener = sotmSectionListener
        )
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.srlRefresh.isRefreshing = isLoading
    }

    companion object {
        /** HomeEventForwarder's pull to refresh: reloads the home data. */
        @JvmStatic
        fun refresh(fragment: AcademyHomeFragment) {
            fragment.viewModel.loadHome()
        }

        /** HomeEventForwarder's activity result: only an OK result reloads the home data. */
        @JvmStatic
        fun handleActivityResult(fragment: AcademyHomeFragment, result: f.a_2) {
            // Reached only through the companion, independent of the resultCallback registered
            // above.
            if (result.q == Activity.RESULT_OK) {
                fragment.viewModel.loadHome()
            }
        }

        /** The view model's parameters: the deep link uri in the fragment's arguments. */
        @JvmStatic
        fun createParameters(fragment: AcademyHomeFragment): ParametersHolder {
            // Deep link uri handed over in the fragment arguments
            val uri = fragment.arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 and later use the typed lookup; older versions use the untyped one
                    // and a safe cast, so a non-Uri value gives null rather than throwing.
                    bundle.getParcelable("uri", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("uri") as? Uri
                }
            }
            // The uri may be null, for example without arguments or without the "uri" key, and is
            // passed to the view model as is.
            return parametersOf(uri)
        }
    }
}
