/*
 * Shows one tab of a profile screen. The ProfileContentType argument picks one list from the state
 * of a ProfileViewModel that is shared with the activity, and that list is submitted to a
 * MixedContentAdapter. The list is read once in onViewCreated from currentState, with no
 * observation here. Clicks on tournament rows open the tournament detail, and clicks on photo rows
 * open the album's gallery.
 */
package app.adapter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.dispatch3.SwitchingHandler
import app.util.viewBinding
import com.bumptech.glide.c_2
import dbl.play.R
import dbl.play.databinding.FragmentProfileContentBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ProfileContentFragment : Fragment() {

    private val binding by viewBinding(FragmentProfileContentBinding::bind)
    /**
     * Scoped to the host activity, so every tab reads the same ProfileState.
     */
    private val viewModel by activityViewModel<ProfileViewModel>()
    private var adapter : MixedContentAdapter? = null

    companion object {
        /**
         * The argument under this key must hold a serialized ProfileContentType. onViewCreated
         * fails if it is missing.
         */
        const val CONTENT_TYPE_KEY = "profile-content-type"
    }

    /**
     * A tournament click is ignored while User.isInReview() is true. Otherwise it logs an event
     * and navigates with the tournament id and season type, sharing the recycler view as a
     * transition element. A photo click opens the photos of its albumId. Items of any other type
     * do nothing.
     */
    private val onItemClick = MixedContentAdapter.OnItemClick { item, _, _ ->
        when (item) {
            is PublicTournament -> {
                if (!User.isInReview()) {
                    c_2.a.logEvent("user_public_profile_match_clicked", null)
                    findNavController().startFragment(
                        R.id.nav_tournament_detail,
                        bundleOf("tournament_id" to item.id,"tournament_season_type_id" to item.seasonType),
                        navigatorExtras = FragmentNavigatorExtras(
                            binding.recyclerView to "photos_grid_transition"
                        )
                    )
                }
            }
            is PhotoModel -> {
                findNavController().startFragment(
                    R.id.nav_gallery_photos,
                    bundleOf(
                        GalleryPhotosPresenter.AGRUMENT_PHOTOS_ALBUM_ID to item.albumId)
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The rows open their screens from this tab (ProfileNavigationHandler reads it from the handler).
        adapter = MixedContentAdapter(SwitchingHandler(2, this))
        binding.recyclerView.adapter = adapter

        val filter = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // The typed overload is used on API 33 and later. The !! throws when the argument is
            // absent.
            requireArguments().getSerializable(CONTENT_TYPE_KEY, ProfileContentType::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(CONTENT_TYPE_KEY) as ProfileContentType
        }
        // The cast throws if the activity's view model holds a state of another type.
        val state = viewModel.currentState as ProfileState
        // Each tab shows one list of the shared profile state
        val list = when (filter) {
            ProfileContentType.GALLERY -> state.galleries
            ProfileContentType.FEATS -> state.achievements
            ProfileContentType.MATCH -> state.matches
            ProfileContentType.COMPETITION -> state.competitions
            ProfileContentType.VOTING -> state.votings
        }
        // The adapter is never null at this point because it was assigned at the start of
        // onViewCreated.
        adapter?.submitList(list)
    }

}
