/*
 * Shows the fragment that VoteRouter picks for the intent's data URI, inside one container view.
 * onCreate loads three SessionRegistries Koin modules and onDestroy unloads the same three.
 * onCreate routes the launch intent only on a fresh start. onNewIntent routes each later deep link
 * and replaces the container's fragment.
 */
package dbl.play.vote.presentation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import base.BaseActivity
import app.ui.binding2.CoordinatorBinding
import app.util3.AppUtils
import modules.SessionRegistries
import org.koin.android.ext.android.get
import routing.VoteRouter
import app.events2.AndroidUiUtils

class VoteActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { CoordinatorBinding.inflate(layoutInflater) }
    /**
     * Resolved from Koin on first access. In onCreate that access comes after loadKoinModules.
     */
    private val router by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<VoteRouter>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AppUtils.loadKoinModules(
            listOf(
                SessionRegistries.dataModule,
                SessionRegistries.domainModule,
                SessionRegistries.presentationModule,
            )
        )

        // Without a data URI nothing is routed. This check runs before the saved-state check.
        val deepLink = intent.data ?: return
        // A recreated activity keeps the fragment the system restored in the container.
        if (savedInstanceState != null) return
        // A null route leaves the container as it is.
        val fragment = router.route(deepLink) ?: return
        AndroidUiUtils.replaceFragment(this, CONTAINER_ID, fragment)
    }

    override fun onDestroy() {
        // Unloads the same list loaded in onCreate, before super.onDestroy runs.
        AppUtils.unloadKoinModules(
            listOf(
                SessionRegistries.dataModule,
                SessionRegistries.domainModule,
                SessionRegistries.presentationModule,
            )
        )
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val deepLink = intent.data ?: return
        val fragment = router.route(deepLink) ?: return
        // Unlike onCreate there is no saved-state check here, because each new intent brings a
        // fresh link.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(CONTAINER_ID, fragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button is sent to the back dispatcher, and the result still comes from super.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        // View that hosts the fragment resolved from the deep link
        private const val CONTAINER_ID = 2097348622
    }
}
