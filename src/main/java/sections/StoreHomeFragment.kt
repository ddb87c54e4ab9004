/*
 * Shows the store home screen as a list of sections and keeps it in step with two view models. The
 * screen's own StoreHomeViewModel drives renderState and renderEvent. A LOADING state shows the
 * swipe spinner, a LOADED state hides it and installs a new SectionAdapter, and each ToastEvent
 * becomes a toast. The activity-scoped StoreViewModel is refreshed on every resume, and its common
 * state feeds the toolbar badges through ToolbarBinder. Pulling to refresh asks the screen view
 * model to reload.
 */
package sections

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.badge.BadgeDrawable as BadgeRef
import app.di2.AppModules
import app.util2.setupToolbar
import app.util.viewBinding
import app.home.adapter.SectionAdapter
import app.mvi.MviDialogFragment
import app.store.StateReducer
import app.store.StoreCommonState
import app.store.StoreViewModel
import app.toast.showToastWithDuration
import deeplink.VoucherLink
import dbl.play.store.R
import dbl.play.store.databinding.FragmentStoreHomeBinding
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules

class StoreHomeFragment : MviDialogFragment<StoreHomeViewModel, StoreHomeState, ToastEvent>() {
    private val binding: FragmentStoreHomeBinding by viewBinding(FragmentStoreHomeBinding::bind)
    
    /**
     * Scoped to the host activity, so this instance is shared beyond this fragment and backs the
     * toolbar badge counts.
     */
    private val presenter: StoreViewModel by activityViewModel()
    
    /**
     * The Koin lazy is kept as a public field; viewModel below delegates to it, so the instance is
     * only created on first access.
     */
    @JvmField
    val viewModelLazy = viewModel<StoreHomeViewModel>()

    override val viewModel: StoreHomeViewModel by viewModelLazy
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the app's Koin modules on every creation of this fragment.
        loadKoinModules(AppModules.modules())
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the layout; the binding property binds to this view afterwards.
        return inflater.inflate(R.layout.fragment_store_home, container, false)
    }
    
    @Override
    override fun onResume() {
        super.onResume()
        // Refreshes the shared store state on every resume, so badge counts update when the user
        // returns to this screen.
        presenter.refresh()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        // Badges survive between state updates so they can be replaced on the toolbar
        val promoBadgeRef = Ref.ObjectRef<BadgeRef?>()
        // The observer is tied to viewLifecycleOwner, so ToolbarBinder stops getting states once
        // this view is destroyed, even while the fragment itself lives on.
        val cartBadgeRef = Ref.ObjectRef<BadgeRef?>()
        (presenter.state as LiveData<StoreCommonState>).observe(
                this.viewLifecycleOwner,
                Observer(ToolbarBinder(cartBadgeRef, toolbar, promoBadgeRef)),
            )
        requireActivity().setupToolbar(toolbar, getString(R.string.menu_store_home))
        val refreshView: SwipeRefreshLayout = binding.swipeRefresh
        val colorResId = R.color.colorAccent
        refreshView.setColorSchemeResources(colorResId)
        // Pull-to-refresh reloads through the screen view model, whose LOADING and LOADED states
        // then toggle the spinner in renderState.
        refreshView.setOnRefreshListener { viewModel.loadStoreHome() }
    }
    
    @Override
    override fun renderEvent(event: ToastEvent) {
        with(event) {
            // No toast is shown while detached, since context is then null.
            context?.showToastWithDuration(message = message)
        }
    }
    
    @Override
    override fun renderState(state: StoreHomeState) {
        with(state) {
            // Only LOADED and LOADING are handled; any other status throws
            // NoWhenBranchMatchedException.
            when (status) {
                StoreHomeStatus.LOADED -> {
                    binding.swipeRefresh.isRefreshing = false
                    // A new adapter is built on every loaded state. ActionRedeemVoucher opens the
                    // voucher; the search row, a banner, a category and a product go to
                    // StateReducer kind 3.
                    binding.recyclerView.adapter = SectionAdapter(
                            items = sections,
                            onItemClick = {
                                if (it is ActionRedeemVoucher) {
                                    openRedeemVoucher()
                                } else {
                                    // Every click that is not ActionRedeemVoucher goes here with
                                    // kind 3 and this fragment.
                                    StateReducer(3, this@StoreHomeFragment).invoke(it)
                                }
                            },
                        )
                }
                StoreHomeStatus.LOADING -> {
                    // LOADING only shows the spinner; the current adapter and its sections stay on
                    // screen.
                    binding.swipeRefresh.isRefreshing = true
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    
    /** Opens the voucher redemption as the app's voucher link does. */
    private fun openRedeemVoucher() {
        // Does nothing when context is null; the link handler is given Uri.EMPTY rather than a
        // real link.
        context?.let { VoucherLink.handleLink(it, Uri.EMPTY) }
    }

    companion object
}
