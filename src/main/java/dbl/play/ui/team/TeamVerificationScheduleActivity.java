/*
 * Shows the contact person for a team verification schedule, taking its data from the launching
 * intent. The intent must carry either an "id" extra or a parcelled "verification_schedule" extra,
 * and onCreate throws when neither is present. The view references and the toolbar are set up
 * first, and then one of the two extras is handled. Only the parcelled-object path fills the
 * contact view and makes it clickable. When that path runs, the whole TeamVerification goes to a
 * VerificationClickListener.
 */
package dbl.play.ui.team;

import dbl.play.R;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.list.BaseActivity;

import com.bumptech.glide.e_2;

import dbl.play.R;
import dbl.play.model.team.TeamVerification;

import network.NetworkUtils;

import parcel.BundleParcels;

import verification.VerificationClickListener;

public class TeamVerificationScheduleActivity extends BaseActivity {
    public SwipeRefreshLayout refreshLayout;
    public TextView contactPersonView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_schedule);
        // Either extra is enough. With neither, the activity fails inside onCreate instead of
        // showing an empty screen.
        if (!getIntent().hasExtra("id") && !getIntent().hasExtra("verification_schedule")) {
            throw new RuntimeException(getClass().getSimpleName() + " must be sent verification id or data");
        }
        /**
         * Set up references to the views
         */
        refreshLayout = findViewById(R.id.refreshLayout);
        TextView venueView = findViewById(R.id.venueView);
        TextView dateView = findViewById(R.id.dateView);
        contactPersonView = findViewById(R.id.contactPersonView);
        /**
         * Set up the toolbar with an up button and title
         */
        Toolbar toolbar = findViewById(R.id.toolBar);
        setupToolbar(toolbar, R.string.verification_schedule);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Pull-to-refresh is switched off here, so the layout only keeps its colour scheme.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        /**
         * Check the received object to determine verification data.
         */
        if (getIntent().hasExtra("id")) {
            getIntent().getIntExtra("id", 0);
            if (NetworkUtils.isNetworkAvailable(this)) {
                // loading the schedule by its id is not available
                throw new NullPointerException();
            } else {
                e_2.M(this, getString(R.string.no_network));
            }
        } else {
            // The sender wraps the object with BundleParcels.wrap, as
            // TeamTabActivity.setVerification does, so it has to be unwrapped and cast back before
            // use.
            TeamVerification teamVerification = (TeamVerification) BundleParcels.unwrap(getIntent()
                    .getParcelableExtra("verification_schedule"));
            contactPersonView.setText(teamVerification.getContactPerson());
            // The listener gets the integer 2, this activity and the whole verification, not just
            // the contact text.
            contactPersonView.setOnClickListener(new VerificationClickListener(2, this, teamVerification));
        }
    }
}
