package app.quest

import android.app.Activity
import android.content.Intent
import android.net.Uri
import dbl.play.model.UserLegacy
import dbl.play.model.match.Competition
import dbl.play.model.quest.QuestBadge
import dbl.play.model.team.Team
import dbl.play.ui.video.VideoPreviewActivity
import work.AppUtils

/** What a quest's screen does on a tap: show a badge the user earned, or play the quest's video. */
object QuestActions {

    @JvmStatic
    fun showBadgeView(activity: Activity, competition: Competition, user: UserLegacy, team: Team, badge: QuestBadge) =
        AppUtils.showBadgeView(activity, competition, user, team, badge)

    /** Plays the video at [videoPath] in the video preview; a quest without one plays nothing. */
    @JvmStatic
    fun openVideo(activity: Activity, videoPath: String?) {
        if (videoPath == null) return
        activity.startActivity(Intent(activity, VideoPreviewActivity::class.java).putExtra("video_uri", Uri.parse(videoPath)))
    }
}
