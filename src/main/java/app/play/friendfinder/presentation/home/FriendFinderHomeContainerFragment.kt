/*
 * Hosts the friend finder's tabbed home: a ViewPager2 that cannot be swiped, fed by
 * HomePagerAdapter, with tabs built by TabLayoutMediator and an info dialog behind the toolbar.
 * Koin modules are loaded in onCreate, then onViewCreated builds the pager and picks the opening
 * tab from the optional "uri" argument. The account id is read at construction, so the fragment
 * can only be created once an account is set.
 */
package app.play.friendfinder.presentation.home

import session.AccountHolder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import dbl.play.friendfinder.R
import dbl.play.friendfinder.databinding.FragmentFriendFinderHomeContainerBinding
import di.friendFinderDataModule
import di.friendFinderDomainModule
import di.friendFinderPresentationModule
import app.di4.KoinModules
import app.ui.FriendFinderInfoDialog
import org.koin.core.context.loadKoinModules
import util.AppUtils
import app.util.viewBinding

class FriendFinderHomeContainerFragment : Fragment() {

    private val binding by viewBinding(FragmentFriendFinderHomeContainerBinding::bind)
    private val myUserId: Long

    companion object {
        private const val CONVERSATION_PATH = "conversation"
        private const val SPOTLIGHT_PATH = "spotlight"
    }

    /**
     * Runs on every construction, including recreation by the fragment manager; a missing account
     * or account id throws here.
     */
    init {
        myUserId =
            AccountHolder.account?.accountId?.toLong()
                ?: throw IllegalStateException("Account is not initialized")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded in onCreate so the modules exist before onViewCreated builds the pager's child
        // fragments; the chat's modules serve the MESSAGE tab.
        loadKoinModules(listOf(friendFinderDataModule, friendFinderDomainModule, friendFinderPresentationModule) + KoinModules.getModules())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_friend_finder_home_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The "uri" argument is optional; when it is absent the pager stays on its default first
        // page.
        setupViewPager(arguments?.getParcelable<Uri>("uri"))
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.includeToolbarInfo.toolbarColor.setOnClickListener {
            FriendFinderInfoDialog().show(childFragmentManager, "friend-finder-info")
        }
    }

    private fun setupViewPager(uri: Uri?) {
        val adapter = HomePagerAdapter(childFragmentManager, lifecycle, uri)
        binding.viewPager.apply {
            this.adapter = adapter
            // Swiping is off, so pages change only through tab taps or the currentItem assignments
            // below.
            isUserInputEnabled = false
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabView =
                layoutInflater.inflate(R.layout.tab_item_layout, null)
            (tabView.findViewById<View>(R.id.tab_icon)).apply {

            }
            tabView.findViewById<TextView>(R.id.tab_title).apply {

                text = adapter.tabTitles[position]
            }
            tab.customView = tabView
        }.attach()

        // Tabs exist only after attach(), so this lookup must come after it; child 0 of the
        // TabLayout is its tab strip and child 1 is the second tab, so at least two tabs are
        // needed or tab2 is null and the next line throws.
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        val tab2 = tabStrip.getChildAt(1)
        (tab2.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Adds 8 dp on each side of the second tab only, spacing it from its neighbours.
            setMargins(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0)
        }
        tab2.requestLayout()
        binding.tabLayout.addOnTabSelectedListener(TabAnalyticsListener())
        try {
            uri?.let {
                // Spotlight is checked first, so a path holding both segments opens index 1; for
                // example /x/conversation opens index 2, and a path with neither segment keeps the
                // default tab.
                if (uri.pathSegments.contains(SPOTLIGHT_PATH)) {
                    binding.viewPager.currentItem = 1
                } else if (uri.pathSegments.contains(CONVERSATION_PATH)) {
                    binding.viewPager.currentItem = 2
                }
            }
        } catch (ex: Exception) {
            // Stay on the default tab
        }
    }
}
