/*
 * Main screen: a ViewPager2 of top-level pages switched by a bottom navigation bar, which also
 * serves as the entry point for deep links and push payloads. onCreate builds the pages with
 * setupFragments, wires the bottom bar, and then passes the launch intent to handleDeepLink. That
 * method may switch pages, forward a URI to DeepLinkRouter, or hand a push type extra to
 * handlePushPayload. setupFragments runs again for each new intent and after an OK result for
 * request code 7777 or 3, so the optional pages' URI arguments follow the latest intent. onCreate
 * also sets up the presenter, starts online-only work and deletes the files in the videos folder.
 */
package dbl.play.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.list.BaseActivity
import app.listener.CallbackDispatcher
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import dbl.play.R
import dbl.play.model.SettingsRepository
import dbl.play.model.video.VideoRepositoryLegacy
import dbl.play.service.MatchNotificationService
import dbl.play.ui.comic.read.ChapterReadActivity
import dbl.play.ui.inbox.detail.InboxDetailActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.news.detail.NewsWebViewActivity
import dbl.play.ui.quest.detail.QuestDetailActivity
import deeplink.DeepLinkRouter
import deeplink.NotificationPermissionCallback
import helpers.AppUtils
import app.home.HomeFragment
import app.callback2.MediaDownloadUtils
import overlay.FrameOverlay
import pager.MainPagerAdapter
import app.click.ChapterReadPresenter
import app.profile.MyProfileFragment
import profile.ProfileDataProvider
import prefs.AuthSessionManager
import support.MessagingTaskListener
import util.NetworkUtils
import java.io.File
import java.util.Collections
import main.menu.MainMenuListener

open class MainActivity : BaseActivity(), ProfileDataProvider {
    lateinit var bottomNav: BottomNavigationView
    lateinit var viewPager: ViewPager2

    private var firstOverlay: FrameOverlay? = null
    private var secondOverlay: FrameOverlay? = null
    private lateinit var homePresenter: ChapterReadPresenter

    /**
     * Handles the intent in three steps: a VIEW URI, then a push type extra, then a main-index
     * extra. Paths starting with /app/academy, or with any of the three string resources, need a
     * login and jump to page 3 or page 2; any other path goes to DeepLinkRouter. A missing login
     * returns early, which also skips the two extra checks.
     */
    fun handleDeepLink(intent: Intent) {
        if (intent.data != null && Intent.ACTION_VIEW == intent.action) {
            val data = intent.data
            val path = data?.path
            if (path != null) {
                if (path.startsWith("/app/academy")) {
                    if (!AuthSessionManager.isLoggedIn()) {
                        z_2.j(this)
                        return
                    }
                    viewPager.setCurrentItem(3, false)
                } else if (!path.startsWith(getString(R.string.sfx)) && !path.startsWith(getString(R.string.sfx_uppercase))
                    && !path.startsWith(getString(R.string.app_tournament))
                ) {
                    DeepLinkRouter.route(this, data)
                } else {
                    if (!AuthSessionManager.isLoggedIn()) {
                        z_2.j(this)
                        return
                    }
                    // Paths that begin with one of the three resource strings land here and switch
                    // to page 2 without animation.
                    viewPager.setCurrentItem(2, false)
                    c_2.a.logEvent("dbl_hello_home", bundleOf("source" to "Push Notification"))
                }
            } else if (data != null) {
                DeepLinkRouter.route(this, data)
            }
        }

        if (intent.hasExtra("type")) {
            handlePushPayload(intent.extras!!)
        }

        // main-index picks a page directly by position; getIntExtra gives 0 when the value is
        // missing or is not an int.
        if (intent.hasExtra("main-index")) {
            viewPager.currentItem = intent.getIntExtra("main-index", 0)
        }
    }

    /**
     * The type may be stored as an Int or as a String, so toInt normalises it first. Types outside
     * 1 to 4 and 8 to 12 do nothing. When nobody is logged in, types 1 and 3 pass the bundle on
     * with request codes 7777 and 3, and onActivityResult replays the returned extras through this
     * method on RESULT_OK.
     */
    fun handlePushPayload(bundle: Bundle) {
        val loggedIn = AuthSessionManager.isLoggedIn()
        when (toInt(bundle.get("type")!!)) {
            // Bundle.getString returns null for a non-String value, so only a non-empty String id
            // opens the inbox detail, with the id converted to Long.
            1 -> if (!loggedIn) {
                z_2.k(
                    this,
                    7777,
                    bundle
                )
            } else if (!TextUtils.isEmpty(bundle.getString("id"))) {
                startActivity(Intent(this, InboxDetailActivity::class.java).apply {
                    putExtra("notification-id", toInt(bundle.get("id")!!).toLong())
                })
            }

            // content_id is read with getString and parsed, so it must be stored as a numeric
            // String.
            2 -> startActivity(
                NewsWebViewActivity.intentForContent(
                    this,
                    toInt(bundle.getString("content_id")!!),
                    bundle.getString("title"),
                    bundle.getString("url"),
                    bundle.getString("additional_url_params"),
                    "Push Notification"
                )
            )

            3 -> if (!loggedIn) {
                z_2.k(this, 3, bundle)
            } else {
                AppUtils.openYoutubeVideo(this, bundle.getString("url"))
                if (!TextUtils.isEmpty(bundle.getString("id"))) {
                    VideoRepositoryLegacy.detail(toInt(bundle.get("id")!!))
                }
                c_2.a.logEvent("video_item_view", Bundle().apply {
                    putString("source", "Push Notification")
                })
            }

            4 -> startActivity(
                MatchDetailTabActivity.createIntent(
                    toInt(bundle.get("id")!!),
                    this,
                    "Push Notification"
                )
            )

            8 -> MediaDownloadUtils.openUrl(this, bundle.getString("url"))

            9 -> startActivity(Intent(this, QuestDetailActivity::class.java))

            // Type 10 opens the quest screen on tab 1 only for a logged-in user, while type 9
            // opens it whether or not anyone is logged in.
            10 -> if (AuthSessionManager.isLoggedIn()) {
                startActivity(Intent(this, QuestDetailActivity::class.java).apply {
                    putExtra("quest_initial_tab", 1)
                })
            }

            11 -> startActivity(
                ChapterReadActivity.createIntent(
                    this,
                    toInt(bundle.get("comic_id")!!).toLong(),
                    toInt(bundle.get("id")!!).toLong()
                )
            )

            12 -> DeepLinkRouter.route(this, Uri.parse(bundle.getString("url")))
        }
    }

    /**
     * Clears whichever field holds exactly this instance, compared by reference, and leaves the
     * other field untouched.
     */
    private fun removeOverlay(overlay: FrameOverlay) {
        if (firstOverlay === overlay) firstOverlay = null
        if (secondOverlay === overlay) secondOverlay = null
    }

    /**
     * Rebuilds the pager from scratch with new overlays, a fresh MainPagerAdapter and the page
     * order Home, store, friend finder, academy, Profile. Only the middle three are optional. Page
     * positions therefore shift when one is missing: with all five the profile page is at index 4,
     * and without the store page it is at index 3.
     */
    fun setupFragments(
        intent: Intent?
    ) {
        firstOverlay?.let { removeOverlay(it) }
        secondOverlay?.let { removeOverlay(it) }
        firstOverlay = FrameOverlay(this, 0)
        secondOverlay = FrameOverlay(this, 1)

        val loggedIn = AuthSessionManager.isLoggedIn()
        var data = intent?.data
        val path = data?.path

        // Optional feature fragments are loaded by class name and left out when unavailable
        var sections: Fragment? = null
        try {
            sections = Class.forName("sections.StoreHomeFragment").newInstance() as Fragment
        } catch (e: Exception) {
        }

        // The academy page gets the URI only for a logged-in user on a deeper academy path. For
        // example, /app/academy/lessons qualifies, but /app/academy on its own does not.
        val academyDeepLink = path != null && path.startsWith("/app/academy") && path != "/app/academy"
        val academyUri = if (loggedIn && academyDeepLink) data else null
        val academy: Fragment? = try {
            val fragment = Class.forName("app.play.academy.presentation.home.AcademyHomeFragment")
                .newInstance() as Fragment
            if (academyUri != null) {
                val args = Bundle()
                args.putParcelable("uri", academyUri)
                fragment.arguments = args
            }
            fragment
        } catch (e: Exception) {
            null
        }

        val friendFinderDeepLink = path != null &&
            (path.startsWith("/app/conversation") || path.startsWith("/app/spotlight"))
        // data is reused for the friend finder page. It is cleared unless the user is logged in
        // and the path starts with /app/conversation or /app/spotlight, so /app/spotlight/7 keeps
        // the URI.
        if (!loggedIn || !friendFinderDeepLink) {
            data = null
        }
        var friendFinder: Fragment? = null
        try {
            val fragment = Class.forName("app.play.friendfinder.presentation.home.FriendFinderHomeContainerFragment")
                .newInstance() as Fragment
            if (data != null) {
                val args = Bundle()
                args.putParcelable("uri", data)
                fragment.arguments = args
            }
            friendFinder = fragment
        } catch (e: Exception) {
        }

        val adapter = MainPagerAdapter(this)
        val fragments = adapter.fragments
        fragments.add(HomeFragment())
        if (sections != null) fragments.add(sections)
        if (friendFinder != null) fragments.add(friendFinder)
        if (academy != null) fragments.add(academy)
        fragments.add(MyProfileFragment())

        viewPager = findViewById<ViewPager2>(R.id.pager).apply {
            // Swiping is off, so pages change only through code, such as the bottom bar listener
            // and deep-link handling.
            isUserInputEnabled = false
            // Unregistering first keeps only one registration of the shared callback when
            // setupFragments runs more than once.
            unregisterOnPageChangeCallback(pageChangeListener)
            registerOnPageChangeCallback(pageChangeListener)
            setAdapter(adapter)
        }
    }

    /**
     * Nothing happens while the activity is finishing. OK results for 7777 and 3, the codes used
     * by push types 1 and 3, replay the payload from the returned extras and rebuild the pages
     * with that intent. Both the intent and its extras must be non-null here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (isFinishing) return
        if ((requestCode == 7777 || requestCode == 3)
            && resultCode == RESULT_OK
        ) {
            handlePushPayload(intent!!.extras!!)
            setupFragments(intent)
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_content)
        // The main menu, in the action bar that the home page's toolbar becomes; onResume refreshes it.
        addMenuProvider(MainMenuListener(this, 0), this)

        val messaging = FirebaseMessaging.getInstance()
        messaging.token.addOnCompleteListener(MessagingTaskListener())

        // On Android 13 and later, the notification permission is requested only when it is not
        // already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                MediaDownloadUtils.requestPermissionsForHost(
                    this,
                    Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS),
                    getString(R.string.permission_failed_title),
                    getString(R.string.permission_failed_info),
                    NotificationPermissionCallback()
                )
            }
        }

        // This must come before the bottom bar listener and handleDeepLink, because both use the
        // viewPager that it assigns.
        setupFragments(intent)
        bottomNav = findViewById(R.id.bottom_nav)
        // Each menu item's order value doubles as the page index.
        bottomNav.setOnItemSelectedListener { item ->
            viewPager.setCurrentItem(item.order, false)
            true
        }

        // Handle deep links and push payloads
        handleDeepLink(intent)

        // One presenter serves as both homePresenter and basePresenter, with this activity as its
        // view.
        val mainPresenter = ChapterReadPresenter()
        mainPresenter.view = this
        homePresenter = mainPresenter
        basePresenter = mainPresenter

        // Run online ops
        if (NetworkUtils.isConnected(this)) {
            // Settings load only when online, and the loaded settings go back to the presenter's
            // onSettingsLoaded.
            homePresenter.addRequest(
                SettingsRepository.settings { settings -> homePresenter.onSettingsLoaded(settings) }
            )

            // Queue the match notification job
            if (AuthSessionManager.isLoggedIn()) {
                val serviceIntent = Intent(this, MatchNotificationService::class.java)
                // The job is enqueued with id 1, and only for a logged-in user while online.
                JobIntentService.enqueueWork(this, MatchNotificationService::class.java, 1, serviceIntent)
            }
        }

        // Remove all video files stored
        val path = "${filesDir}${File.separator}videos"
        val directory = File(path)
        if (directory.isDirectory) {
            for (child in directory.list()!!) {
                File(directory, child).delete()
            }
        }
    }

    /**
     * Pages are rebuilt before the deep link is handled, so any page switch acts on the adapter
     * built for the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupFragments(intent)
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
    }

    /**
     * Back from any page other than the first returns to page 0; only back on page 0 leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (viewPager!!.getCurrentItem() != 0) {
            viewPager!!.setCurrentItem(0, false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Although it is declared after the methods, this is set when the activity is constructed, so
     * it already exists when onCreate calls setupFragments.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        CallbackDispatcher(
            3, this
        )

    companion object {
        @JvmStatic
        fun toInt(o: Any): Int {
            return if (o is Int) o else Integer.parseInt(o.toString())
        }
    }
}
