/*
 * Hosts event passport screens chosen from the data URI of the launching intent. onCreate sends
 * logged-out users to MainActivity; otherwise it loads the three session Koin module sets, which
 * onDestroy unloads, and asks the injected LanreVoModule for a fragment to place in block_root.
 * onNewIntent repeats that lookup for URIs delivered later and replaces the fragment already
 * shown.
 */
package dbl.play.eventpassport.presentation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import base.BaseActivity as CallbackActivity
import databinding.ActivityEventPassportBinding
import dbl.play.eventpassport.R
import dbl.play.ui.main.MainActivity
import di.SessionRegistries
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import lanrolix.LanreVoModule
import prefs.AuthSessionManager
import app.events2.AndroidUiUtils

class LanreVoActivity : CallbackActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEventPassportBinding.inflate(layoutInflater) }
    private val passportRouter by inject<LanreVoModule>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // A logged-out user is redirected, and this activity closes before any modules load or
        // routing happens.
        if (!AuthSessionManager.isLoggedIn()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }

        // These module sets are loaded here and unloaded in onDestroy, so they stay registered
        // only while this activity is alive.
        loadKoinModules(
            listOf(
                SessionRegistries.primary,
                SessionRegistries.secondary,
                SessionRegistries.tertiary
            )
        )

        // Without a data URI there is nothing to route, so the container stays empty.
        val intentData = intent.data ?: return
        // A recreated activity keeps the fragment the system restored in the container.
        if (savedInstanceState != null) return

        // When resolveFragment returns null, the container is left as it is.
        passportRouter.resolveFragment(intentData)?.also {
            AndroidUiUtils.replaceFragment(this, R.id.block_root, it)
        }
    }

    override fun onDestroy() {
        unloadKoinModules(
            listOf(
                SessionRegistries.primary,
                SessionRegistries.secondary,
                SessionRegistries.tertiary
            )
        )
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val intentData = intent.data ?: return

        passportRouter.resolveFragment(intentData)?.also {
            // A reordering-allowed commit swaps out whatever fragment currently fills block_root.
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.block_root, it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow acts like a system back press.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
