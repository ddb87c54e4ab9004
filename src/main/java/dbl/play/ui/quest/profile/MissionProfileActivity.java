/*
 * Shows a mission for a specific team. onCreate reads the mission and team ids from the intent,
 * binds the header, score, status, badge and detail views, and sets up the toolbar and refresh
 * colours. It then links a new ChapterReadPresenter to this activity before the first loadMission.
 * A BillingTaskHandler is the swipe-to-refresh listener. loadMission asks QuestRepositoryLegacy
 * for the mission detail and delivers the response to the presenter through a MultiCallback.
 */
package dbl.play.ui.quest.profile;

import app.billing.BillingTaskHandler;
import app.billing.MultiCallback;
import app.billing.RefreshRunnable;

import app.click.ChapterReadPresenter;

import app.ui.list.BaseActivity;

import network.NetworkUtils;

import checks.Preconditions;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import dbl.play.model.quest.QuestRepositoryLegacy;
import dbl.play.ui.widget.MissionBadgeView;

public class MissionProfileActivity extends BaseActivity {
    public static final int STATE_INITIAL = 0;

    public long missionId;

    /**
     * A primitive long, so unlike a nullable team id it always holds a value; a missing extra
     * reads as 0.
     */
    public long teamId;

    public ChapterReadPresenter presenter;

    public ImageView avatarImage;

    public MissionBadgeView badgeView;

    public ImageView footerImage;

    public ImageView headerImage;

    public TextView nameView;

    public TextView detailView;

    public TextView dateView;

    public TextView levelView;

    public TextView scoreView;

    public SwipeRefreshLayout swipeRefresh;

    public TextView statusView;

    public TextView titleView;

    public TextView subtitleView;

    public TextView countView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558447);
        boolean hasExtra = getIntent().hasExtra("team");
        // Only the "team" extra's presence is checked; a missing "mission" extra gives a missionId
        // of 0.
        Preconditions.checkState(getClass().getSimpleName().concat(" must be accessed from instance method"), hasExtra);
        this.missionId = getIntent().getLongExtra("mission", 0L);
        this.teamId = getIntent().getLongExtra("team", 0L);
        this.swipeRefresh = findViewById(2131362787);
        this.headerImage = findViewById(2131363373);
        this.titleView = (TextView) findViewById(2131363399);
        this.subtitleView = (TextView) findViewById(2131363189);
        this.levelView = (TextView) findViewById(2131362757);
        this.nameView = (TextView) findViewById(2131362755);
        this.avatarImage = (ImageView) findViewById(2131363452);
        this.footerImage = (ImageView) findViewById(2131363447);
        this.scoreView = (TextView) findViewById(2131362583);
        this.statusView = (TextView) findViewById(2131362572);
        this.countView = (TextView) findViewById(2131362566);
        this.dateView = (TextView) findViewById(2131362585);
        this.badgeView = (MissionBadgeView) findViewById(2131362560);
        this.detailView = (TextView) findViewById(2131362579);
        setupToolbar((Toolbar) findViewById(2131363251), 2131952111);
        N().G(true);
        this.swipeRefresh.setColorSchemeResources(2131099730);
        this.swipeRefresh.setOnRefreshListener(new BillingTaskHandler(27, this));
        ChapterReadPresenter presenter = new ChapterReadPresenter();
        // The presenter must hold this activity as its view before loadMission, which casts that
        // view back to this class.
        presenter.view = this;
        this.presenter = presenter;
        this.basePresenter = presenter;
        loadMission();
    }

    /**
     * Offline, it shows a message and returns before the refresh indicator or the request.
     * Otherwise it posts a RefreshRunnable to the swipe layout and adds the request to the
     * presenter.
     */
    public final void loadMission() {
        if (!NetworkUtils.isConnected(this)) {
            e_2.M(this, getString(2131951874));
            return;
        }
        ChapterReadPresenter presenter = this.presenter;
        long missionId = this.missionId;
        // Boxing the primitive field means the repository always receives a non-null team id from
        // this screen.
        Long teamId = this.teamId;
        MissionProfileActivity activity = (MissionProfileActivity) presenter.view;
        activity.swipeRefresh.post(new RefreshRunnable(activity, true, 13));
        presenter.addRequest(QuestRepositoryLegacy.missionDetail(missionId, teamId, new MultiCallback(28, presenter)));
    }
}
