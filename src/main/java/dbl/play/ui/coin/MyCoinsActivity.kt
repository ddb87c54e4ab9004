/*
 * Shows the account's avatar, name and coin balance above a two-page pager, and opens on the page
 * named by the tab extra. Account.getInstance() is the shared state. onCreate reads it once for
 * the header. showCoins reads the balance again each time it runs, so onCardAction can refresh the
 * header after a card action and set the result. Callers build the launch intent with newIntent.
 */
package dbl.play.ui.coin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.ViewBindingFactory
import app.coin.purchase2.CardActionListener
import app.coin.purchase2.CoinPackagesFragment
import com.bumptech.glide.Glide
import databinding.CoinsBinding
import dbl.play.model.auth.Account
import mycoins.MyCoinsTab
import dbl.play.R

/**
 * The user's coins: the balance in the header, and two tabs, the packages to buy and the coin
 * history. A completed purchase updates the balance and makes the result RESULT_OK.
 */
class MyCoinsActivity : AppCompatActivity(), CardActionListener {

    /**
     * NONE drops the lazy's locking, so its first access has to come from a single thread;
     * onCreate makes that first access.
     */
    val binding: CoinsBinding by lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory(this, 5).invoke() as CoinsBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content has to be set before the findViewById lookups below, because they search
        // this root.
        setContentView(binding.root)
        val account = Account.getInstance()
        // The header card's views: the avatar, the name and the balance.
        val header = binding.root
        Glide.with(this).load(account.avatar).into(header.findViewById<ImageView>(R.id.shapeableImage))
        header.findViewById<TextView>(R.id.firstText_05e3).text = account.name
        showCoins()

        val titles = arrayOf("Packages", "Activities")
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
        // state.
        binding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            // Only the position equal to MyCoinsTab.PACKAGES's ordinal gets the packages fragment;
            // every other position gets the activities list.
            override fun getItem(position: Int): Fragment =
                if (position == MyCoinsTab.PACKAGES.ordinal) CoinPackagesFragment() else CoinActivitiesFragment()
        }
        // This runs after the adapter is set, so the tabs are built from its two page titles.
        binding.tabs.setupWithViewPager(binding.pager)
        // A missing tab extra reads as null and falls back to PACKAGES. The enum's ordinal is used
        // directly as the page index.
        @Suppress("DEPRECATION")
        val tab = intent.getSerializableExtra(EXTRA_TAB) as MyCoinsTab?
        binding.pager.currentItem = (tab ?: MyCoinsTab.PACKAGES).ordinal
    }

    fun showCoins() {
        binding.root.findViewById<TextView>(R.id.secondText_05f9).text = Account.getInstance().dblCoins.toString()
    }

    /**
     * Re-reads the balance from the account, then marks the result RESULT_OK for the activity that
     * started this one.
     */
    override fun onCardAction() {
        showCoins()
        setResult(RESULT_OK)
    }

    companion object {
        const val EXTRA_TAB = "tab"

        /**
         * This class reads back only EXTRA_TAB; the "source" extra is not read here.
         */
        @JvmStatic
        fun newIntent(context: Context, tab: MyCoinsTab, source: String): Intent =
            Intent(context, MyCoinsActivity::class.java).putExtra(EXTRA_TAB, tab).putExtra("source", source)
    }
}
