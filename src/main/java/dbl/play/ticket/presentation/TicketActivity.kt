/*
 * Hosts the ticket module's screens in one fragment container and picks the first screen from the
 * launching intent's deep link URI. On first creation it loads the Koin modules and asks the
 * router whether it authorizes the URI. It then either shows the fragment the router resolves or
 * hands the URI to DeepLinkRouter. onNewIntent swaps the container's fragment for later links, and
 * onDestroy unloads the Koin modules loaded in onCreate.
 */
package dbl.play.ticket.presentation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import dbl.play.ticket.R
import app.ui.screens.CoordinatorRootBinding
import deeplink.DeepLinkRouter
import koin.KoinModules
import app.config.TicketRouter
import support.replaceFragment
import util.AppUtils

/**
 * Main activity for the ticket module.
 */
internal class TicketActivity : AppCompatActivity() {

    /**
     * Only touched from lifecycle callbacks on the main thread, so no lock is needed.
     * setContentView is its first use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CoordinatorRootBinding.inflate(layoutInflater)
    }

    private val deepLinkRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        TicketRouter(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        // Loaded before any fragment is resolved, so the fragments the router creates can find
        // their definitions.
        AppUtils.loadKoinModules(KoinModules.get())

        // An intent without a data URI leaves the container empty and routes nowhere.
        val uri = intent.data ?: return
        // A recreated activity keeps the fragment the system restored in the container.
        if (bundle != null) return

        if (deepLinkRouter.isUriAuthorized(uri)) {
            deepLinkRouter.resolveFragment(uri)?.run {
                this@TicketActivity.replaceFragment(R.id.host_fragment, this)
            } ?: DeepLinkRouter.route(this, uri) // Delegate to DeepLinkRouter if no fragment destination found.
        } else {
            // Not authorized for this module but still delegate to DeepLinkRouter.
            DeepLinkRouter.route(this, uri)
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy and is paired with the load in onCreate.
        AppUtils.unloadKoinModules(KoinModules.get())
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A later intent with no data, or with a URI the router cannot resolve, keeps the current
        // fragment.
        intent.data?.run {
            deepLinkRouter.resolveFragment(this)
        }?.also { replacementFragment ->
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.host_fragment, replacementFragment)
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar Up button acts like system Back. super is still called and its result
            // returned.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
