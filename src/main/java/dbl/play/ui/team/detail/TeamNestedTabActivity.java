/*
 * Runs a team registration flow as a paged wizard. A ViewPager holds a team detail page, a team
 * web-view page and, optionally, a payment page, and a HorizontalStepView shows one step per page.
 * createIntent builds the launch intent, and onCreate requires its "team_id" extra. A non-zero
 * "payment_method_id" adds the payment page, which is an invoice fragment for the internal payment
 * type and a gateway fragment for any other id. Page changes are forwarded to a
 * TabSelectionListener that holds this activity.
 */
package dbl.play.ui.team.detail;

import dbl.play.R;

import app.adapter.TabSelectionListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.list.BaseActivity;

import com.google.android.gms.internal.measurement.X1_2;
import com.vinay.stepview.HorizontalStepView;
import com.vinay.stepview.b_2;

import dbl.play.R;
import dbl.play.domain.payment.PaymentMethod;
import dbl.play.model.payment.PaymentMethodLegacy;

import app.payment.invoice.TeamInvoiceFragment;
import app.payment.invoice.TeamPaymentGatewayFragment;

import java.util.ArrayList;

import pager.TeamPagerAdapter;

import kotlin.Pair;

import account.AccountHolder;

import app.model.pair.KeyedValue;

import app.team.TeamFragment;

import app.team.detail.PaymentHost;
import app.team.detail.TeamDetailFragment;

public class TeamNestedTabActivity extends BaseActivity implements PaymentHost {

    public int teamId;
    public int selectedTab = 0;
    public TeamPagerAdapter pagerAdapter;
    public HorizontalStepView stepView;
    public ViewPager viewPager;

    /**
     * The payment id is added only when the team is registered and a method is given. For example,
     * isRegistered false yields an intent with only team_id, so the wizard has two pages.
     */
    public static Intent createIntent(Context context, int teamId, boolean isRegistered, PaymentMethodLegacy paymentMethod) {
        Intent intent = new Intent(context, TeamNestedTabActivity.class);
        intent.putExtra("team_id", teamId);
        if (isRegistered) {
            if (paymentMethod != null) {
                intent.putExtra("payment_method_id", paymentMethod.getId());
            }
        }
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_nested_tab);
        // Catches launches that were not built through createIntent.
        if (!getIntent().hasExtra("team_id")) {
            throw new RuntimeException(getClass().getSimpleName() + " must be accessed through instance method");
        }
        teamId = getIntent().getIntExtra("team_id", 0);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setupToolbar(toolbar, R.string.competition_register);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        stepView = findViewById(R.id.stepView);
        viewPager = findViewById(R.id.viewPager);

        // The default is 0 when the extra is absent, so an id of 0 is treated the same as having
        // no payment method.
        int paymentMethodId = getIntent().getIntExtra("payment_method_id", 0);
        boolean hasPaymentMethod = false;
        if (paymentMethodId != 0) {
            hasPaymentMethod = true;
        }

        /**
         * Initializing the pager adapter.
         * and then set up tabs.
         */
        pagerAdapter = new TeamPagerAdapter(getSupportFragmentManager());
        Fragment detailFragment = new TeamDetailFragment();
        Bundle detailArguments = new Bundle();
        detailArguments.putInt("team_id", teamId);
        detailFragment.setArguments(detailArguments);
        pagerAdapter.addFragment(detailFragment, getString(R.string.team_detail));
        Fragment teamFragment = new TeamFragment();
        Bundle teamArguments = new Bundle();
        // Argument keys differ between fragments: "team_id" for the detail page, "team" here and
        // for the invoice page, and "team-id" for the gateway page. Each key has to match what its
        // own fragment reads.
        teamArguments.putInt("team", teamId);
        teamFragment.setArguments(teamArguments);
        pagerAdapter.addFragment(teamFragment, getString(R.string.team_web_view));
        if (hasPaymentMethod) {
            Fragment fragment;
            // If paymentMethodId equals the INTERNAL type's id, the invoice page is used. Any
            // other non-zero id falls through to the gateway page.
            if (paymentMethodId == PaymentMethod.Type.INTERNAL.getId()) {
                fragment = new TeamInvoiceFragment();
                Bundle invoiceArguments = new Bundle();
                invoiceArguments.putInt("team", teamId);
                fragment.setArguments(invoiceArguments);
            } else {
                fragment = new TeamPaymentGatewayFragment();
                fragment.setArguments(X1_2.d(new Pair("team-id", teamId)));
            }
            pagerAdapter.addFragment(fragment, getString(R.string.payment));
        }
        viewPager.setAdapter(pagerAdapter);

        /**
         * Configure the stepper view
         */
        ArrayList<KeyedValue> steps = new ArrayList<>();
        steps.add(new KeyedValue(getString(R.string.team_detail), 1));
        steps.add(new KeyedValue(getString(R.string.team_web_view), 2));
        if (hasPaymentMethod) {
            steps.add(new KeyedValue(getString(R.string.payment), 2));
        }
        stepView.F = steps;
        stepView.D.b(steps);
        stepView.a();
        Drawable approveDrawable = AccountHolder.getDrawable(this, R.drawable.ic_check_24_px);
        stepView.D.D = approveDrawable;
        b_2 progressLine = stepView.D;
        progressLine.J = progressLine.a(72f);

        // TeamTabActivity uses the same listener class with 5 in place of 4.
        viewPager.addOnPageChangeListener(new TabSelectionListener(4, this));
    }
}
