package dbl.play.chat.presentation

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import chatremote.ChatApi
import databinding.ActivityChatBinding
import app.deeplink.chat.ChatDeepLinkHandler
import app.di4.KoinModules
import app.events2.AndroidUiUtils
import org.koin.core.context.GlobalContext
import util.AppUtils

class ChatActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChatBinding.inflate(layoutInflater) }

    /**
     * This is an instance of its own, separate from the handler that ChatInitializer registers.
     */
    private val deepLinkRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatDeepLinkHandler(this) }

    /** Whether this screen loaded the chat modules (and unloads them when it closes). */
    private var ownsModules = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The chat modules are loaded before any deep-link fragment is created, so that fragment
        // can resolve them; where the friend finder's page holds them already, they stay its own.
        ownsModules = GlobalContext.get().getOrNull<ChatApi>() == null
        if (ownsModules) AppUtils.loadKoinModules(KoinModules.getModules())

        // A recreated activity keeps the fragment the system restored in the container.
        if (savedInstanceState != null) return
        // This only acts when the launching intent carries a URI. If resolveFragment returns null,
        // the container stays as it is.
        intent.data?.let { uri ->
            deepLinkRouter.resolveFragment(uri)?.let { fragment ->
                AndroidUiUtils.replaceFragment(this, FRAGMENT_CONTAINER_ID, fragment)
            }
        }
    }

    override fun onDestroy() {
        // This unload mirrors the load in onCreate, so the chat modules live only as long as this
        // activity.
        if (ownsModules) AppUtils.unloadKoinModules(KoinModules.getModules())
        super.onDestroy()
    }

    /**
     * getIntent() still returns the launch intent here, so only the new intent's URI is used.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { uri ->
            deepLinkRouter.resolveFragment(uri)?.let { fragment ->
                // Replace the container's fragment and commit.
                supportFragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    replace(FRAGMENT_CONTAINER_ID, fragment, null)
                    commit()
                }
            }
        }
    }
}

// Id of the view that holds the chat fragments.
private const val FRAGMENT_CONTAINER_ID: Int = 2030436388
