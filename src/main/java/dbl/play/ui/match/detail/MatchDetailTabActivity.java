/*
 * Shows one match's details on a tabbed screen. The static builders pack the match id, an optional
 * default tab and a source tag into an Intent, and onCreate refuses to start without the id.
 * onCreate binds the toolbar, tab layout, pager and header views, then wires a
 * ChapterReadPresenter with this activity as its view and as the base presenter. It then reads the
 * id and calls loadMatchDetail, which skips the request when offline and otherwise queues
 * MatchRepositoryLegacy.detail on the presenter. setLoading drives one lazily built progress
 * dialog, which onDestroy dismisses.
 */
package dbl.play.ui.match.detail;

import app.click.ChapterReadPresenter;

import app.listener.FileResultListener;

import app.match.click.MatchTabType;
import app.match.click.MatchDetailView;

import app.match.detail.MatchDetailPagerAdapter;

import util.NetworkUtils;

import app.ui.list.BaseActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.e_2;

import dbl.play.model.match.MatchRepositoryLegacy;
import dbl.play.ui.widget.CalligraphyDefaultTabLayout;

public class MatchDetailTabActivity extends BaseActivity implements MatchDetailView {
    /**
     * Read from the "id" extra, with 0 if the extra holds no int. onCreate has already checked
     * that the key exists.
     */
    public int matchId;
    public ChapterReadPresenter presenter20;

    public CalligraphyDefaultTabLayout tabLayout;
    public ViewPager viewPager;
    public MatchDetailPagerAdapter tabAdapter;

    public static final int defaultTabIndex = 0;

    public ImageView headerImage;

    public TextView titleText,
                    subtitleText,
                    scoreText,
                    statusText,
                    venueText,
                    dateText,
                    timeText,
                    refereeText,
                    attendanceText;

    public ImageView teamLogoImage,
                     shareImage;

    public ProgressDialog progressDialog;

    /**
     * Both builders store the id under "id", the key onCreate demands. This one leaves out the
     * "default-tab" extra.
     */
    public static Intent createIntent(int matchId, Context context, String source) {
        Intent intent = new Intent(context, MatchDetailTabActivity.class);
        intent.putExtra("id", matchId);
        intent.putExtra("source", source);
        return intent;
    }

    public static Intent createIntentWithTab(Context context, int matchId, MatchTabType defaultTab, String source) {
        Intent intent = new Intent(context, MatchDetailTabActivity.class);
        intent.putExtra("id", matchId);
        intent.putExtra("default-tab", defaultTab);
        intent.putExtra("source", source);

        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558444);

        // Checked before any view binding, so a caller that skipped the builders fails at once
        // with IllegalArgumentException instead of loading match 0.
        if (!getIntent().hasExtra("id")) {
            throw new IllegalArgumentException(getClass().getSimpleName().concat(" must be called from instance method"));
        }

        Toolbar toolbar = findViewById(2131363251);
        setupToolbar(toolbar, 2131952000);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(2131362995);
        tabLayout.setTypeface("fonts/Barlow-SemiBold.otf");

        viewPager = findViewById(2131363478);

        headerImage = findViewById(2131363018);

        titleText = findViewById(2131363030);
        scoreText = findViewById(2131363026);
        teamLogoImage = findViewById(2131363031);
        subtitleText = findViewById(2131363043);
        statusText = findViewById(2131363039);
        venueText = findViewById(2131362909);
        dateText = findViewById(2131362789);
        timeText = findViewById(2131362511);
        refereeText = findViewById(2131362117);
        attendanceText = findViewById(2131362510);

        shareImage = findViewById(2131362512);

        // Wired before loadMatchDetail runs, because that method queues its request on
        // presenter20.
        presenter20 = new ChapterReadPresenter();
        presenter20.view = this;
        basePresenter = presenter20;

        matchId = getIntent().getIntExtra("id", 0);
        loadMatchDetail();
    }

    public final void loadMatchDetail() {
        if (!NetworkUtils.isConnected(this)) {
            // Offline: show a message and return without a request. onCreate is this method's only
            // caller here, so nothing retries it.
            e_2.M(this, getString(2131951874));
            return;
        }

        // The request is handed to presenter20.addRequest with a FileResultListener built from 3
        // and the same presenter.
        presenter20.addRequest(MatchRepositoryLegacy.detail(matchId, new FileResultListener(3, presenter20)));
    }

    public final void setLoading(boolean show) {
        // Built on first use and reused afterwards. setCancelable(false) stops a back press from
        // hiding it mid-load.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading..");
            progressDialog.setCancelable(false);
        }

        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so a dialog that is still showing does not outlive the
        // activity's window. It stays null when setLoading never ran.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
