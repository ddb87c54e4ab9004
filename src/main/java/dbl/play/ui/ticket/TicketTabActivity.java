/*
 * Tabbed ticket screen: a ViewPager holds the tickets and match-tickets fragments. Accounts that
 * are ticket distributors also get a distribution tab. The tab strip is bound to the pager, and
 * callers open the screen through createIntent, whose index chooses the starting tab.
 */
package dbl.play.ui.ticket;

import dbl.play.R;

import pager.TeamPagerAdapter;

import app.ui.list.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import dbl.play.R;
import dbl.play.model.auth.Account;
import dbl.play.ui.widget.CalligraphyDefaultTabLayout;

import matchtickets.MatchTicketsFragment;

import app.list2.TicketsFragment;

public class TicketTabActivity extends BaseActivity {
    public CalligraphyDefaultTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * The index is not checked here; ViewPager.setCurrentItem clamps a value outside the tab
     * range.
     */
    public static Intent createIntent(Context context, int index) {
        Intent intent = new Intent(context, TicketTabActivity.class);
        intent.putExtra("ticket_tab_index", index);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_tab_layout);
        setToolbarTitle(findViewById(R.id.toolbar), getString(R.string.active_tickets));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.sliding_tabs);
        viewPager = findViewById(R.id.viewpager);
        TeamPagerAdapter adapter = new TeamPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TicketsFragment(), getString(R.string.tickets));
        adapter.addFragment(new MatchTicketsFragment(), getString(R.string.match_tickets));
        // Tab order is fixed as tickets, match tickets, then distribution when added. Index 2
        // therefore exists only for distributors.
        if (Account.getInstance().isTicketDistributor()) {
            // Loaded by name; the tab is left out when the fragment cannot be created
            Fragment fragment;
            try {
                // newInstance needs a public no-argument constructor. Any exception, including a
                // missing class or a failed cast, leaves fragment null.
                fragment = (Fragment) Class.forName("dbl.play.ticket.presentation.distributor.list.DistributorTicketsFragment").newInstance();
            } catch (Exception e) {
                fragment = null;
            }
            if (fragment != null) {
                adapter.addFragment(fragment, getString(R.string.distribution));
            }
        }
        // All fragments are added before the adapter is set, because setupWithViewPager builds the
        // tabs from it.
        viewPager.setAdapter(adapter);

        // The font is given as an asset path.
        tabLayout.setTypeface("fonts/Barlow-SemiBold.otf");
        tabLayout.setupWithViewPager(viewPager);

        // Without the extra, the first tab is shown.
        int index = getIntent().getIntExtra("ticket_tab_index", 0);
        viewPager.setCurrentItem(index);
    }
}
