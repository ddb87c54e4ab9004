/*
 * Shows a swipe-to-refresh explore list whose loads run through a ResettableHolder that points
 * back at this activity. onCreate inflates the lazy binding, sets up the toolbar and refresh
 * listener, creates the holder, then calls load. load checks connectivity, starts the refresh
 * spinner through the holder's view and launches an ExploreLoader coroutine with that holder.
 */
package dbl.play.ui.explore

import app.binding.ViewBindingFactory
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.C1_2
import coroutines.CoroutineLauncher
import app.ui.binding3.SwipeListBinding
import app.ui.binding3.ToolbarBinding
import dbl.play.R
import app.coin.purchase.ResettableHolder
import kotlin.LazyThreadSafetyMode as LazyMode
import screen.ScreenActivity
import swipe.SwipeRefreshUtils
import util.NetworkUtils
import util.ViewFinder
import app.viewholder.ExploreClickListener
import app.viewholder.ExploreLoader
import viewholder.ExploreView
import work.AppUtils

class ExploreActivity : ScreenActivity(R.layout.activity_explore), ExploreView {
    /**
     * Built on first access without locking.
     */
    val binding = C1_2.j(LazyMode.NONE, ViewBindingFactory(this, 8))

    /** The presenter that runs the loads, with this screen as its view; set in onCreate. */
    var holder: ResettableHolder? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding.value as SwipeListBinding).root)

        val value = binding.value as SwipeListBinding
        ViewFinder.setupToolbar(
            this,
            (value.header.target as ToolbarBinding).toolbar as Toolbar,
            getString(R.string.title_explore),
            true
        )
        // Pulling to refresh triggers another load through ExploreClickListener.
        SwipeRefreshUtils.setOnRefreshListener(value.refresh, ExploreClickListener(this, 0))

        val presenter = ResettableHolder(1)
        presenter.value = this
        holder = presenter

        load()

        c_2.a.logEvent("explore_view", null)
    }

    fun load() {
        // Offline, a toast is shown and the refresh indicator is left as it was.
        if (!NetworkUtils.isOnline(this)) {
            AppUtils.showToast(this)
            return
        }

        holder?.let {
            (it.value as ExploreView?)?.let { view ->
                ((view as ExploreActivity).binding.value as SwipeListBinding).refresh.setRefreshing(true)
            }
            CoroutineLauncher.launch(it, null, ExploreLoader(it, null), 3)
        }
    }
}
