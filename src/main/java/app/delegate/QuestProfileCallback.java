/*
 * Receives the results of quest profile requests and drives a QuestProfileActivity through the
 * presenter's view. With kind 0 it takes a QuestProfile and fills the activity's header and rank
 * views. It then starts two follow-up requests, unlocked badges and mission history, through the
 * activity's questChapterOperation presenter. With any other kind it takes MissionSummaries and
 * wires the stats and badges panels to open them. The presenter's view must be a
 * QuestProfileActivity, since every branch casts to it.
 */
package app.delegate;

import app.billing.MultiCallback;

import imageoptions.ImageRequestOptions;

import app.click.ChapterReadPresenter;

import dbl.play.model.UserLegacy;
import dbl.play.model.quest.MissionSummaries;
import dbl.play.model.quest.QuestProfile;
import dbl.play.model.quest.QuestRank;
import dbl.play.model.quest.QuestRepositoryLegacy;
import dbl.play.model.team.Team;
import dbl.play.ui.quest.profile.QuestProfileActivity;

import cache.CacheStrategy;

import callback.DataCallback;

import util.AccountHolder;

public final class QuestProfileCallback implements DataCallback, listener.DataCallback {
    // 0: quest profile result, otherwise mission summaries result.
    public final int kind;
    public final ChapterReadPresenter presenter;

    /**
     * kind decides which type onSuccess casts its argument to, so it must match the request this
     * callback is handed to.
     */
    public QuestProfileCallback(ChapterReadPresenter chapterReadPresenter, int i) {
        this.kind = i;
        this.presenter = chapterReadPresenter;
    }

    private void clearError(String str) {
    }

    private void ignoreStatus(String str) {
    }

    @Override
    public final void onError(String str) {
        // A profile load had turned the progress indicator on, so it is hidden before the error
        // appears. The summaries path only shows the error.
        switch (this.kind) {
            case 0:
                ChapterReadPresenter chapterReadPresenter = this.presenter;
                ((QuestProfileActivity) chapterReadPresenter.view).showProgress(false);
                ((QuestProfileActivity) chapterReadPresenter.view).showError(str);
                return;
            default:
                ((QuestProfileActivity) this.presenter.view).showError(str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ChapterReadPresenter chapterReadPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                QuestProfile questProfile = (QuestProfile) obj;
                ((QuestProfileActivity) chapterReadPresenter.view).showProgress(false);
                QuestProfileActivity questProfileActivity = (QuestProfileActivity) chapterReadPresenter.view;
                // Once the activity is finishing, nothing is stored, no view is touched and no
                // follow-up request starts.
                if (!questProfileActivity.isFinishing()) {
                    questProfileActivity.questProfile = questProfile;
                    // participant and team are used without null checks, so the profile must carry
                    // both. Only the two ranks may be null.
                    UserLegacy participant = questProfile.getParticipant();
                    Team team = questProfile.getTeam();
                    QuestRank nationalRank = team.getNationalRank();
                    QuestRank zoneRank = team.getZoneRank();
                    ImageRequestOptions imageOptions = (ImageRequestOptions) ImageRequestOptions.newOptions().withCacheStrategy(CacheStrategy.PRIMARY);
                    com.bumptech.glide.b_2.c(questProfileActivity).h(questProfileActivity).l(participant.getAvatar()).a(imageOptions).C(questProfileActivity.headerImage);
                    questProfileActivity.nameText.setText(participant.getName());
                    questProfileActivity.levelText.setText(team.getName());
                    questProfileActivity.scoreText.setText(String.valueOf(team.getTotalPoints()));
                    // Shows completed missions out of total, e.g. 3 completed of 10 gives "3 of
                    // 10".
                    questProfileActivity.rankText.setText(String.format("%d of %d", Integer.valueOf(team.getCompletedMissions()), Integer.valueOf(team.getTotalMissions())));
                    // Each rank fills its own three views: the raw rank, the rank run through
                    // AccountHolder.formatRank, and the rank name. A missing rank leaves its views
                    // as they were.
                    if (nationalRank != null) {
                        questProfileActivity.completedText.setText(String.valueOf(nationalRank.getRank()));
                        questProfileActivity.pendingText.setText(AccountHolder.formatRank(nationalRank.getRank()));
                        questProfileActivity.failedText.setText(String.valueOf(nationalRank.getName()));
                    }
                    if (zoneRank != null) {
                        questProfileActivity.totalText.setText(String.valueOf(zoneRank.getRank()));
                        questProfileActivity.bonusText.setText(AccountHolder.formatRank(zoneRank.getRank()));
                        questProfileActivity.streakText.setText(String.valueOf(zoneRank.getName()));
                    }
                    // The follow-up requests need the competition id of the loaded team plus the
                    // ids and page held on the activity, so they can only start once this profile
                    // has arrived.
                    long competitionId = questProfile.getTeam().getCompetition().getId();
                    ChapterReadPresenter badgesPresenter = questProfileActivity.questChapterOperation;
                    long userId = questProfileActivity.userId;
                    ((QuestProfileActivity) badgesPresenter.view).showProgress(true);
                    badgesPresenter.addRequest(QuestRepositoryLegacy.unlockedBadges(competitionId, userId, new TypedDelegate(0, badgesPresenter)));
                    ChapterReadPresenter historyPresenter = questProfileActivity.questChapterOperation;
                    long teamId = questProfileActivity.teamId;
                    int historyPage = questProfileActivity.page;
                    ((QuestProfileActivity) historyPresenter.view).showProgress(true);
                    historyPresenter.addRequest(QuestRepositoryLegacy.missionHistory(teamId, historyPage, new MultiCallback(29, historyPresenter)));
                    return;
                }
                return;
            default:
                MissionSummaries missionSummaries = (MissionSummaries) obj;
                QuestProfileActivity summariesActivity = (QuestProfileActivity) chapterReadPresenter.view;
                // Panels get new listeners only when summaries arrived and the activity is still
                // open. Otherwise they keep whatever listener they already had.
                if (!summariesActivity.isFinishing() && missionSummaries != null) {
                    summariesActivity.statsPanel.setOnClickListener(new MissionSummariesClickListener(summariesActivity, missionSummaries, 0));
                    summariesActivity.badgesPanel.setOnClickListener(new MissionSummariesClickListener(summariesActivity, missionSummaries, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(String str) {
        int i = this.kind;
    }

    // QuestRepositoryLegacy hands the data, and an empty answer's message, in under these names.
    @Override
    public final void onData(Object data) {
        onSuccess(data);
    }

    @Override
    public final void onEmpty(String message) {
        onFailure(message);
    }
}
