/*
 * Shows a quest's detail screen. On creation it may show a one-time tutorial dialog, binds its
 * views and creates a presenter. It then binds the quest at once, shows a message when offline, or
 * queues a quest summary request on the presenter. bindQuest fills either a team card or a
 * placeholder, depending on whether the quest has a team. It then builds a tab pager of missions,
 * badges and rewards (team only), and leaderboard, and opens the tab chosen by the intent.
 */
package dbl.play.ui.quest.detail;

import app.achievements.ui.CompetitionBadgesFragment;
import app.ui.list.BaseActivity;
import app.binding.ClickHandler;
import cache.CacheStrategy;
import app.billing.MultiCallback;
import app.match.detail.AchievementsHost;
import app.match.detail.MatchDetailPagerAdapter;
import app.match.detail.QuestDetailClickListener;
import app.customerservice.ClickDispatcher;
import imageoptions.ImageRequestOptions;
import ui.quest.leaderboard.LeaderboardFragment;
import app.quest.missions.MissionListFragment;
import network.NetworkUtils;
import app.click.ChapterReadPresenter;
import rewards.RewardsFragment;
import settings.AppPreferences;
import onboarding.OnboardingDialog;
import app.views.CoroutineLauncher;

import prefs.AuthSessionManager;
import prefs.EncryptedPreferences;
import prefs.EncryptedPreferencesEditor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.e_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import dbl.play.model.UserLegacy;
import dbl.play.model.match.Competition;
import dbl.play.model.quest.Quest;
import dbl.play.model.quest.QuestRepositoryLegacy;
import dbl.play.model.team.Team;
import dbl.play.ui.widget.CalligraphyDefaultTabLayout;

import java.util.ArrayList;

public class QuestDetailActivity extends BaseActivity implements AchievementsHost {
    public static final int defaultTab = 0;
    /**
     * Overwritten in onCreate from the "quest_initial_tab" extra and applied only as the last step
     * of bindQuest. The page count varies: with a team and visible rewards the leaderboard is
     * index 3, and without a team it is index 1.
     */
    public int initialTab = defaultTab;

    public Toolbar toolbar;
    public ImageView backButton;
    public CalligraphyDefaultTabLayout tabLayout;
    public ViewPager viewPager;

    public View teamPlaceholder;
    public ImageView thumbnailImage;
    public ImageView playButton;
    public TextView descriptionText;
    public TextView infoButton;

    public View teamCard;
    public ImageView avatarImage;
    public TextView rankText;
    public TextView participantNameText;
    public TextView teamNameText;
    public TextView pointsText;
    public TextView missionsText;
    public LinearProgressIndicator progressIndicator;

    /**
     * Also stored in basePresenter, so the base activity and this class refer to one presenter.
     */
    public ChapterReadPresenter presenter;
    public Quest quest;

    @Override
    public final void onCreate(Bundle extras) {
        super.onCreate(extras);

        setContentView(2131558462);

        // The tutorial needs both conditions: the flag must still be unset (absent reads as false)
        // and a session must be logged in, so logged-out users see it later.
        if (!((EncryptedPreferences) AppPreferences.getInstance().preferences).getBoolean("quest_tutorial_shown", false) && AuthSessionManager.isLoggedIn()) {
            new OnboardingDialog().show(getSupportFragmentManager(), "quest_tutorial");
            AppPreferences settings = AppPreferences.getInstance();
            settings.beginEdit();
            EncryptedPreferencesEditor editor = (EncryptedPreferencesEditor) settings.editor;
            // Both the key and the string "true" go through EncryptedPreferences.encode before
            // reaching the underlying editor, rather than through a plain boolean put.
            String key = EncryptedPreferences.encode("quest_tutorial_shown");
            String value = EncryptedPreferences.encode(Boolean.toString(true));
            editor.editor.putString(key, value);
            // commit the pending edit and release it
            EncryptedPreferencesEditor pending = (EncryptedPreferencesEditor) settings.editor;
            if (pending != null) {
                pending.apply();
                settings.editor = null;
            }
        }

        toolbar = (Toolbar) findViewById(2131363251);
        backButton = (ImageView) findViewById(2131362770);
        tabLayout = (CalligraphyDefaultTabLayout) findViewById(2131362995);
        viewPager = (ViewPager) findViewById(2131363478);

        teamPlaceholder = (View) findViewById(2131362748);
        thumbnailImage = (ImageView) findViewById(2131363452);
        playButton = (ImageView) findViewById(2131363447);
        descriptionText = (TextView) findViewById(2131362747);
        infoButton = (TextView) findViewById(2131362749);

        teamCard = (View) findViewById(2131362769);
        avatarImage = (ImageView) findViewById(2131363373);
        rankText = (TextView) findViewById(2131362755);
        participantNameText = (TextView) findViewById(2131363399);
        teamNameText = (TextView) findViewById(2131363189);
        pointsText = (TextView) findViewById(2131362757);
        missionsText = (TextView) findViewById(2131362569);
        progressIndicator = (LinearProgressIndicator) findViewById(2131362754);

        // Read here so it is already set before either binding path reaches setCurrentItem.
        initialTab = getIntent().getIntExtra("quest_initial_tab", defaultTab);

        // The presenter gets its view before any call is added, so a callback never finds it
        // unset.
        presenter = new ChapterReadPresenter();
        presenter.view = this;
        basePresenter = presenter;

        // Exactly one branch runs: bind immediately, report no connection, or request the summary.
        if (quest != null) {
            bindQuest(quest);
        } else if (!NetworkUtils.isConnected(this)) {
            // Offline, no request is queued, so the tabs and cards stay unbound on this screen.
            e_2.M(this, getString(2131951874));
        } else {
            // Handling of the result is left to the MultiCallback built around the presenter, not
            // to this method.
            presenter.addCall(QuestRepositoryLegacy.questSummary(new MultiCallback(19, presenter)));
        }
    }

    /**
     * Requires quest.getCompetition() to be non-null, because both the toolbar title and the
     * leaderboard tab read it. Each call builds a new pager adapter.
     */
    public final void bindQuest(Quest quest) {
        setToolbarTitle(toolbar, quest.getCompetition().getName());

        getSupportActionHelper().G(true);

        if (quest.getTeam() != null) {
            UserLegacy user = quest.getParticipant();
            Team team = quest.getTeam();

            // The back button listener is attached only in the team branch.
            backButton.setOnClickListener(new QuestDetailClickListener(this, 1));

            // The avatar request uses the default cache strategy, while the thumbnail load further
            // down passes no options.
            ImageRequestOptions options = (ImageRequestOptions) ImageRequestOptions.create().cacheStrategy(CacheStrategy.DEFAULT);
            com.bumptech.glide.b_2.g(avatarImage).l(user.getAvatar()).a(options).C(avatarImage);

            // A null ranking hides the rank view instead of showing the text "null".
            if (team.getQuestRanking() != null) {
                rankText.setText(String.valueOf(team.getQuestRanking()));
                rankText.setVisibility(View.VISIBLE);
            } else {
                rankText.setVisibility(View.GONE);
            }

            participantNameText.setText(user.getName());
            teamNameText.setText(team.getName());

            String totalPoints = String.format(getString(2131952291), team.getTotalPoints());
            pointsText.setText(totalPoints);

            // Multiplying before dividing keeps integer precision, for example 3 of 8 missions
            // gives 300 / 8 = 37. A total of zero gives 0 and avoids division by zero.
            int progress = team.getTotalMissions() > 0 ? team.getCompletedMissions() * 100 / team.getTotalMissions() : 0;
            progressIndicator.setProgress(progress);

            // The missions label is formatted with the completed count and the total count, in
            // that order.
            String missionsLabel = String.format(getString(2131952284), team.getCompletedMissions(), team.getTotalMissions());
            missionsText.setText(missionsLabel);

            // The team card listener receives both the team and the participant.
            teamCard.setOnClickListener(new ClickDispatcher(this, team, user, 1));

            teamCard.setVisibility(View.VISIBLE);
            teamPlaceholder.setVisibility(View.GONE);
        } else {
            // With no team, the card is hidden and the placeholder shows the description, the
            // video thumbnail and the play and info buttons.
            descriptionText.setText(quest.getDescription());
            // The thumbnail's aspect ratio is fixed before the image is requested.
            CoroutineLauncher.setAspectRatio(thumbnailImage, 1.778F);
            com.bumptech.glide.b_2.g(thumbnailImage).l(quest.getVideoThumbnail()).C(thumbnailImage);

            playButton.setOnClickListener(new ClickHandler(17, this, quest));
            infoButton.setOnClickListener(new QuestDetailClickListener(this, 0));

            teamCard.setVisibility(View.GONE);
            teamPlaceholder.setVisibility(View.VISIBLE);
        }

        Competition competition = quest.getCompetition();
        Team team = quest.getTeam();
        boolean isTeamAvailable = team != null;

        // Stays fixed unless the rewards tab is added.
        int tabMode = TabLayout.MODE_FIXED;
        // Without a team, this instance carries no arguments. With a team it is replaced by one
        // holding "team_id".
        Fragment missionListFragment = new MissionListFragment();
        if (isTeamAvailable) {
            long teamId = team.getId();
            missionListFragment = new MissionListFragment();
            Bundle missionArguments = new Bundle();
            missionArguments.putLong("team_id", teamId);
            missionListFragment.setArguments(missionArguments);
        }

        MatchDetailPagerAdapter adapter = new MatchDetailPagerAdapter(getSupportFragmentManager(), 1, 0);
        // The adapter's source and title lists start empty here, and each add call appends one
        // page with its title.
        adapter.source = new ArrayList<>();
        adapter.titles = new ArrayList<>();
        adapter.add(missionListFragment, getString(2131952283));

        // Badges and rewards tabs exist only with a team. Badges is keyed by competition id,
        // rewards by team id.
        if (isTeamAvailable) {
            String badgesTitle = getString(2131952279);
            long competitionId = competition.getId();
            Fragment badgesFragment = new CompetitionBadgesFragment();
            Bundle badgesArguments = new Bundle();
            badgesArguments.putLong("competition_id", competitionId);
            badgesFragment.setArguments(badgesArguments);
            adapter.add(badgesFragment, badgesTitle);

            if (quest.isRewardsVisible()) {
                String rewardsTitle = getString(2131952288);
                long teamId = team.getId();
                Fragment rewardsFragment = new RewardsFragment();
                Bundle rewardsArguments = new Bundle();
                rewardsArguments.putLong("team", teamId);
                rewardsFragment.setArguments(rewardsArguments);
                adapter.add(rewardsFragment, rewardsTitle);

                // Rewards makes four tabs, so the tab strip switches to scrollable.
                tabMode = TabLayout.MODE_SCROLLABLE;
            }
        }

        // The leaderboard is always added last, whatever tabs come before it.
        String leaderboardTitle = getString(2131952286);
        long competitionId = competition.getId();
        Fragment leaderboardFragment = new LeaderboardFragment();
        Bundle leaderboardArguments = new Bundle();
        leaderboardArguments.putLong("competition", competitionId);
        leaderboardFragment.setArguments(leaderboardArguments);
        adapter.add(leaderboardFragment, leaderboardTitle);

        viewPager.setAdapter(adapter);

        // Tab mode and typeface are set before setupWithViewPager, which runs after setAdapter so
        // that tabs are created for the pages present.
        tabLayout.setTabMode(tabMode);
        tabLayout.setTypeface("fonts/Barlow-SemiBold.otf");
        tabLayout.setupWithViewPager(viewPager);

        // Applied last, when the adapter already holds its pages.
        viewPager.setCurrentItem(initialTab);
    }
}
