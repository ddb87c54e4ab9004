/*
 * Shows a match's videos in a pull-to-refresh list. On view creation it reads the match from the
 * arguments, creates a ScreenScope keyed by the match id, stores it as presenter and starts
 * loadMatchVideos. Each pull repeats the load through that same presenter. Row clicks go to
 * VideoActionListener, which reads match, adapter, presenter and permissionLauncher from this
 * fragment.
 */
package app.match.videos

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MixedContentAdapter
import base.BaseFragment
import app.util.viewBinding
import dbl.play.R
import dbl.play.model.match.Match
import kotlinx.coroutines.launch
import parcel.BundleParcels

class MatchVideosFragment : BaseFragment(R.layout.fragment_list), District {

  val binding by viewBinding(BINDER)

  lateinit var match: Match
  @JvmField var adapter: MixedContentAdapter? = null

  /**
   * Registered as a field so it exists before the fragment starts, as the Activity Result API
   * requires. The returned result is ignored.
   */
  val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_list, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // fragment_list shows the other pages' group: this page shows its own, whose refresh view holds the list.
    binding.swipeRefresh.visibility = View.GONE
    binding.refresher.visibility = View.VISIBLE
    binding.refresher.apply {
      setColorSchemeResources(R.color.primary)
      setOnRefreshListener {
        (presenter as ScreenScope?)?.let { scope -> scope.launch { loadMatchVideos(scope) } }
      }
    }

    adapter = MixedContentAdapter { video, action -> VideoActionListener(this@MatchVideosFragment, video, action) }
    binding.list.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@MatchVideosFragment.adapter
    }

    // Assigned before loading begins, because the play branch of VideoActionListener reads match
    // for its event.
    match = BundleParcels.unwrap(requireArguments().getParcelable<Parcelable>("match")) as Match

    val scope = ScreenScope(match.id.toLong(), this)
    presenter = scope
    // Turns on the refresh spinner for the first load only while the scope's fragment is still
    // added.
    scope.fragment?.let { fragment ->
      if ((fragment as MatchVideosFragment).isAdded) { fragment.binding.refresher.isRefreshing = true }
    }
    scope.launch { loadMatchVideos(scope) }
  }

  companion object
}
