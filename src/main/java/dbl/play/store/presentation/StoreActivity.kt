package dbl.play.store.presentation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import app.store.BackToRootTab
import app.store.ServiceLookup
import app.store.StoreViewModel
import screen.BaseActivity
import app.store.LayoutBinder
import app.ui.binding.CoordinatorBinding
import dbl.play.store.R
import deeplink3.StoreDeepLinkRouter
import app.di2.AppModules
import fragments.showFragment
import app.util3.AppUtils

class StoreActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { LayoutBinder(this)() as CoordinatorBinding }
    private val kodein by lazy(LazyThreadSafetyMode.NONE) { ServiceLookup(this, 0) }
    private val linkRouter by lazy { StoreDeepLinkRouter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Loaded on every create and unloaded in onDestroy, so the modules stay loaded for this
        // activity's lifetime.
        AppUtils.loadKoinModules(AppModules.modules())
        // The checkout asks for the store's root (BackToRootTab) on its OK, and just before it opens the payment page: on
        // the OK the store's screens close, back to the store page; before the payment page they stay, so that on return
        // the checkout reloads its order and opens the payment result. The event comes after the page was started.
        (ServiceLookup(this, 1)() as StoreViewModel).event.observe(this) {
            if (it.value == BackToRootTab && it.claimed.compareAndSet(false, true) && !startedAnotherScreen) finish()
        }
        // With no data URI, or no fragment resolved from it, the container stays empty.
        if (savedInstanceState != null) return
        val data = intent.data ?: return
        val fragment = linkRouter.resolveFragment(data)
        if (fragment != null) {
            showFragment(R.id.fragmentContainer, fragment)
        }
    }

    /** Whether this screen started another since it was last resumed (the checkout's payment page). */
    private var startedAnotherScreen = false

    override fun startActivity(intent: Intent, options: Bundle?) {
        startedAnotherScreen = true
        super.startActivity(intent, options)
    }

    override fun onResume() {
        super.onResume()
        startedAnotherScreen = false
    }

    override fun onDestroy() {
        AppUtils.unloadKoinModules(AppModules.modules())
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data ?: return
        val fragment = linkRouter.resolveFragment(data)
        if (fragment != null) {
            // A link that arrives later replaces the fragment already shown; back returns to it, so
            // a choice made there comes back as its fragment result.
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.fragmentContainer, fragment)
                addToBackStack(null)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
