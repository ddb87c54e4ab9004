/*
 * Shows a team ID card screen. onCreate requires an "id" extra, binds the card's views and sets up
 * pull-to-refresh. It then creates a TeamPresenter whose view is this activity and loads once.
 * Each load, at startup or on a swipe, first checks connectivity. It then posts a RefreshRunnable
 * to the swipe layout and queues a TeamRepositoryLegacy.idCard request on the presenter, with a
 * CallbackDispatcher that holds the presenter. Every view field is assigned before the first load,
 * so anything reaching them through the presenter's view finds them set.
 */
package dbl.play.ui.team.idcard;

import dbl.play.R;

import app.ui.list.BaseActivity;

import checks.Preconditions;

import app.dispatch2.CallbackDispatcher;

import network.NetworkUtils;

import app.team.detail.TeamPresenter;

import refresh.RefreshListener;

import app.billing.RefreshRunnable;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import dbl.play.R;
import dbl.play.model.team.TeamRepositoryLegacy;

public class TeamIdCardActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;
    public SwipeRefreshLayout swipeRefresh;
    public View contentView;
    public ImageView logoView;
    public TextView titleView;
    public TextView nameView;
    public TextView dateView;
    public ImageView photoView;
    public TextView roleView;
    public ImageView badgeView;
    public TextView subtitleView;
    public TextView codeView;

    public TeamPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_id_card);

        // The condition is the second argument. It fails when the launching intent carries no "id"
        // extra, so loadIdCard never has to fall back to DEFAULT_ID.
        Preconditions.checkArgument(getClass().getSimpleName() + " must be called from static instance method", getIntent().hasExtra("id"));

        setToolbarTitleRes(findViewById(R.id.toolbar), R.string.officialCards);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swipeRefresh = findViewById(R.id.swipe_layout);
        logoView = findViewById(R.id.avatar_view);
        titleView = findViewById(R.id.title_view);
        nameView = findViewById(R.id.title_name);
        photoView = findViewById(R.id.photo_user_view);
        roleView = findViewById(R.id.user_details_view);
        badgeView = findViewById(R.id.qrcode_view);
        dateView = findViewById(R.id.date_user_view);
        contentView = findViewById(R.id.info_layout);
        subtitleView = findViewById(R.id.user_label_view);
        codeView = findViewById(R.id.type_label_view);

        swipeRefresh.setColorSchemeResources(R.color.orange_ticket);
        // Every pull-to-refresh reruns loadIdCard with the same intent id.
        swipeRefresh.setOnRefreshListener(this::loadIdCard);

        // The one presenter is kept both here and in BaseActivity's basePresenter. Its view must
        // be set before loadIdCard runs, because that method casts view back to this class.
        TeamPresenter teamPresenter = new TeamPresenter();
        teamPresenter.view = this;
        presenter = teamPresenter;
        basePresenter = teamPresenter;

        loadIdCard();
    }

    /**
     * When offline it only passes the no-internet message to e_2.M. It leaves the refresh
     * indicator untouched and queues no request.
     */
    public final void loadIdCard() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            e_2.M(this, getString(R.string.no_internet_connection));
        } else {
            // The id is read again on each call, so refreshes always reload the same card.
            int id = getIntent().getIntExtra("id", DEFAULT_ID);
            TeamPresenter teamPresenter = this.presenter;
            // The presenter's view is used rather than this; the cast holds because onCreate set
            // view to this activity. View.post queues the RefreshRunnable on the UI thread instead
            // of running it at once.
            TeamIdCardActivity activity = (TeamIdCardActivity) teamPresenter.view;
            activity.swipeRefresh.post(new RefreshRunnable(activity, true, 25));
            teamPresenter.addRequest(TeamRepositoryLegacy.idCard(id, new CallbackDispatcher(13, teamPresenter)));
        }
    }
}
