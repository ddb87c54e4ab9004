/*
 * Shows a match's photos in a three-column grid with pull-to-refresh, and opens a photo's detail
 * screen when a photo is tapped. onCreate builds a TeamPresenter whose view is this fragment and
 * reads the match from the arguments. onViewCreated then calls loadCurrentPage, which sends one
 * gallery request through the presenter with a CategoryChipCallback. A refresh also asks the
 * hosting activity to reload the match detail, using the listener kept between onAttach and
 * onDetach.
 */
package app.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.match.click.MatchDetailView
import util.NetworkUtils
import parcel.BundleParcels
import app.team.detail.TeamPresenter
import app.session.DpUtils
import decoration.SpacingItemDecoration as SpacingDecoration
import app.ui.list.BaseListFragment
import app.ui.list.ItemActionListener
import app.util2.AppUtils
import com.bumptech.glide.c_2
import com.google.android.material.chip.ChipGroup
import dbl.play.R
import dbl.play.model.match.Match
import dbl.play.model.match.MatchRepositoryLegacy
import dbl.play.model.photo.Photo
import dbl.play.model.photo.PhotoAlbum
import dbl.play.ui.match.detail.MatchDetailTabActivity

open class MatchGalleryFragment : BaseListFragment(), ItemActionListener {

    /**
     * Registered in a field initializer so that it exists before the fragment is created, as the
     * Activity Result API requires. Results are delivered to the ClickListener.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ClickListener(
            0, this
        )
        )

    private var presenter: TeamPresenter? = null

    private var listener: MatchDetailView? = null

    private var match: Match? = null

    @JvmField
    var chipGroup: ChipGroup? = null

    @JvmField
    var category: PhotoAlbum.Category? = null


    override fun loadCurrentPage() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showNetworkError()
            return
        }
        // Both values are force-unwrapped, so this must run only after onCreate and only when a
        // "match" argument was supplied. The cast on the next line relies on the presenter's view
        // being this fragment, which onCreate sets.
        val presenter = presenter!!
        val id = match!!.id
        (presenter.view as MatchGalleryFragment).setRefreshing(true)
        presenter.addRequest(MatchRepositoryLegacy.gallery(id, CategoryChipCallback(presenter)))
    }

    override fun onRefresh() {
        super.onRefresh()
        // Set only while attached to a context that implements MatchDetailView. The cast then also
        // requires that context to be a MatchDetailTabActivity.
        if (listener != null) {
            (listener as MatchDetailTabActivity).loadMatchDetail()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MatchDetailView) {
            listener = context
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = TeamPresenter().apply { view = this@MatchGalleryFragment }

        if (arguments != null) {
            // Unwraps the parcelable stored under "match" into the Match whose id loadCurrentPage
            // uses.
            match = BundleParcels.unwrap(requireArguments().getParcelable("match"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_gallery, container, false)

        swipeRefresh = v.findViewById(R.id.swipe_refresh)

        chipGroup = v.findViewById(R.id.chip_group)

        recyclerView = v.findViewById(R.id.gridList)
        // The same 2 dp pixel value is used for the list's padding on all four sides and for the
        // item decoration.
        val padding: Int = DpUtils.dpToPx(requireContext(), 2)
        recyclerView.setPadding(padding, padding, padding, padding)
        recyclerView.addItemDecoration(
            SpacingDecoration(
                padding
            )
        )

        //Empty view config
        attachEmptyView(v.findViewById(R.id.emptyState))
        emptyState.setImage(R.drawable.ic_gallery)
        // Shown from the start, before any data has loaded.
        emptyState.show()
        return v
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCurrentPage()
    }


    /**
     * The whole gallery comes from one request, so no further pages are requested.
     */
    override fun isPaginated(): Boolean = false

    override fun onItemAction(i: Int, view: View, o: Any) {
        // The item must be a Photo. Its id opens the detail screen through the launcher, and its
        // contentId is logged as content_id.
        val photo = o as Photo
        val intent = AppUtils.photoDetailIntent(requireContext(), photo.id)
        launcher.launch(intent)

        // Monitor analytics
        val params = bundleOf("content_id" to photo.contentId)
        c_2.a.logEvent("MatchStatisticsTracker", params)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3);
    }

}
