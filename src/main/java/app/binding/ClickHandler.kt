/*
 * Turns a click into one of 29 numbered actions plus a fallback: caseId picks the branch, owner is
 * cast to the screen, view holder or callback that branch expects, and payload is cast to the item
 * it acts on. If the owner or payload type does not match the branch, the cast throws at click
 * time, not when the handler is built. Most list-row branches pass bindingAdapterPosition, a view
 * and the typed item to the holder's listener. The other branches start activities, set results
 * and finish screens, invoke callbacks, or show a dialog.
 */
package app.binding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.achievements.ui.BadgeViewHolder
import app.achievements.ui.CompetitionBadgesFragment
import app.adapter.Album as AlbumItem
import app.adapter.MatchItem
import app.adapter.VoteItem
import app.browser.UrlOpener
import cards.CardHolder
import cards.ExtendedCardHolder
import app.dispatch.ChapterViewHolder
import common.NetworkUtils
import util.ViewFinder
import app.detail.Album
import app.detail.Clip
import app.detail.MyClipsFragment
import app.dialog.ConfirmationDialog
import app.gallery.MyGalleryContentFragment
import app.gallery.Photo
import app.gallery.Album as PhotoAlbum
import app.match.click.MatchTabType as MatchDetailTab
import app.mystatistics.MyGalleryContentFragment as MyStatisticsFragment
import app.mystatistics.Statistic
import app.quest.QuestActions
import app.delegate.MissionViewHolder
import app.quest.missions.MissionDetailViewHolder as MissionsViewHolder
import detail.DetailFragment as MissionFragment
import reward.RewardViewHolder as QuestRewardViewHolder
import app.ui.adapter.SectionViewHolder
import app.ui.adapter.TribuneViewHolder
import ui.quest.leaderboard.LeaderboardViewHolder
import app.user.UserViewHolder
import app.util2.AppUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.R
import dbl.play.model.UserLegacy
import dbl.play.model.coin.CoinActivity
import dbl.play.model.comic.Chapter
import dbl.play.model.comic.Comic
import dbl.play.model.quest.Mission
import dbl.play.model.quest.MissionSubmission
import dbl.play.model.quest.Quest
import dbl.play.model.quest.QuestBadge
import dbl.play.model.quest.QuestLeaderboard
import dbl.play.model.quest.QuestReward
import dbl.play.model.ticket.Audience
import dbl.play.model.ticket.TicketTransaction
import dbl.play.model.ticket.Tribune
import dbl.play.model.ticket.TribuneSeat
import dbl.play.service.upload.UploadService
import dbl.play.ui.main.MainActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.payment.result.PaymentResultActivity
import dbl.play.ui.quest.detail.QuestDetailActivity
import dbl.play.ui.quest.mission.MissionSubmissionPreviewActivity
import dbl.play.ui.quest.profile.MissionProfileActivity
import dbl.play.ui.quest.video.VideoRecorderActivity
import dbl.play.ui.ticket.myticket.detail.MyTicketDetailActivity
import dbl.play.ui.ticket.order.result.TicketTransactionResultActivity
import dbl.play.ui.video.VideoPreviewActivity
import deeplink.DeepLinkRouter
import java.io.File

// Click listener shared by several screens: caseId selects the action, owner and payload are the values it works on.
class ClickHandler(
    val caseId: Int,
    val owner: Any,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 through 28 have their own branch. Any other caseId, negative or above 28, runs
        // the else branch, which expects a VideoRecorderActivity and a File.
        when (caseId) {
            0 -> {
                val activity = owner as PaymentResultActivity
                // The payload may be null. A null Uri only returns to the main screen, with no
                // deep link routed.
                val uri = payload as Uri?
                if (uri != null) {
                    val intent = Intent(activity, MainActivity::class.java)
                    // CLEAR_TOP with SINGLE_TOP reuses a MainActivity that is already in the task
                    // and clears the activities above it, so repeated clicks do not stack new main
                    // screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(intent)
                    // The route is handled after MainActivity has been started, using this result
                    // activity as the context.
                    DeepLinkRouter.route(activity, uri)
                } else {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(intent)
                }
                // Both paths finish the result activity, so Back does not return to it.
                activity.finish()
            }
            1 -> {
                val activity = owner as TicketTransactionResultActivity
                val intent = Intent(activity, MainActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
                // The ticket detail is started right after MainActivity, so it opens on top of the
                // main screen. Its id comes from the TicketTransaction payload.
                activity.startActivity(
                    MyTicketDetailActivity.createIntent(
                        activity,
                        (payload as TicketTransaction).id
                    )
                )
                activity.finish()
            }
            2 -> {
                val holder = owner as SectionViewHolder
                // The holder's nameView is passed as the clicked view, not the view this listener
                // is set on.
                val seatView = holder.nameView
                // This can be RecyclerView.NO_POSITION when the row has been removed, and it is
                // passed on unchecked.
                val bindingAdapterPosition = holder.bindingAdapterPosition
                val seat = payload as TribuneSeat
                holder.presenter.onItemAction(bindingAdapterPosition, seatView, seat)
            }
            3 -> {
                val tribune = owner as Tribune
                // Here the roles are swapped: owner is the Tribune and payload is the callback.
                // Tribunes with zero or fewer available seats ignore the click.
                if (tribune.availableSeats > 0) {
                    (payload as (Tribune) -> Unit).invoke(tribune)
                }
            }
            4 -> {
                val holder = owner as TribuneViewHolder
                holder.listener.onItemAction(holder.bindingAdapterPosition, view, payload as Tribune)
            }
            5 -> {
                val holder = owner as ticket.ui.OrderItemViewHolder
                // As in case 2, the holder's own audienceView is passed instead of the clicked
                // view.
                val audienceView = holder.audienceView
                val bindingAdapterPosition = holder.bindingAdapterPosition
                holder.listener.onItemAction(bindingAdapterPosition, audienceView, payload as Audience)
            }
            6 -> {
                val holder = owner as UserViewHolder
                holder.listener.onItemAction(holder.bindingAdapterPosition, view, payload as UserLegacy)
            }
            7 -> {
                val fragment = owner as MyClipsFragment
                // The link of the Album's more button is parsed as given; no scheme or host is
                // checked here.
                val uri = Uri.parse((payload as Album).moreButton.link)
                val context = fragment.context
                // The fragment's context is null while it is detached. In that case the link is
                // not opened and the url_param bundle is not built.
                if (context != null) {
                    UrlOpener.open(context, uri)
                    val url = uri.toString()
                    val bundle = X1_2.d("url_param" to url)
                    c_2.a.logEvent("my_clip_gallery_more", bundle)
                }
            }
            8 -> {
                owner as MyClipsFragment
                // While the fragment is detached, let is skipped and no detail screen starts.
                owner.context?.let { context ->
                    owner.startActivity(
                        helpers.ViewFinder.shortVideoDetailIntent(
                            context,
                            (payload as Clip).id
                        )
                    )
                }
            }
            9 -> {
                val fragment = owner as MyGalleryContentFragment
                // Same flow as case 7, for a photo album and the my_photo_gallery_more name.
                val uri = Uri.parse((payload as PhotoAlbum).moreButton.link)
                val context = fragment.context
                if (context != null) {
                    UrlOpener.open(context, uri)
                    val url = uri.toString()
                    val bundle = X1_2.d("url_param" to url)
                    c_2.a.logEvent("my_photo_gallery_more", bundle)
                }
            }
            10 -> {
                owner as MyGalleryContentFragment
                // Same detached guard as case 8, opening the photo detail by id.
                owner.context?.let { context ->
                    owner.startActivity(
                        AppUtils.photoDetailIntent(
                            context,
                            (payload as Photo).id
                        )
                    )
                }
            }
            11 -> {
                owner as MyStatisticsFragment
                // The safe call skips the launch when the fragment has no context. The match id is
                // converted with toInt and the intent opens the STATISTICS tab.
                owner.context?.startActivity(
                    MatchDetailTabActivity.createIntentWithTab(
                        owner.context,
                        (payload as Statistic).matchId.toInt(),
                        MatchDetailTab.STATISTICS,
                        "Link"
                    )
                )
            }
            12 -> {
                (owner as (AlbumItem) -> Unit).invoke(payload as AlbumItem)
            }
            13 -> {
                (owner as (MatchItem) -> Unit).invoke(payload as MatchItem)
            }
            14 -> {
                (owner as (VoteItem) -> Unit).invoke(payload as VoteItem)
            }
            15 -> {
                owner as CompetitionBadgesFragment
                // owner.activity is cast to a non-null type, so this throws if the fragment is not
                // attached to a QuestDetailActivity.
                val activity = owner.activity as QuestDetailActivity
                // Competition, participant and team come from the host activity's quest; only the
                // badge comes from the payload.
                QuestActions.showBadgeView(
                    activity,
                    activity.quest.competition,
                    activity.quest.participant,
                    activity.quest.team,
                    payload as QuestBadge
                )
            }
            16 -> {
                val holder = owner as BadgeViewHolder
                holder.listener.onItemAction(holder.bindingAdapterPosition, view, payload as QuestBadge)
            }
            17 -> {
                owner as QuestDetailActivity
                // The video path is taken from the Quest payload.
                QuestActions.openVideo(owner, (payload as Quest).videoPath)
            }
            18 -> {
                val holder = owner as LeaderboardViewHolder
                holder.listener.onItemAction(holder.bindingAdapterPosition, view, payload as QuestLeaderboard)
            }
            19 -> {
                owner as MissionSubmissionPreviewActivity
                // Connectivity is checked before returning the file. When offline, the
                // error_internet string goes to e_2.M and the preview stays open.
                if (NetworkUtils.isConnected(owner)) {
                    val intent = Intent()
                    // The caller gets the file Uri and the submission type back under the keys
                    // file_uri and submission_type, so the reading side must use the same keys.
                    intent.putExtra("file_uri", payload as Uri)
                    intent.putExtra("submission_type", owner.submissionType)
                    // The result is set before finish so it is delivered with RESULT_OK.
                    owner.setResult(Activity.RESULT_OK, intent)
                    owner.finish()
                } else {
                    e_2.M(owner, owner.getString(R.string.error_internet))
                }
            }
            20 -> {
                // Same pattern as cases 12 to 14, with the cast done before the call.
                val coinActivity = payload as CoinActivity
                (owner as (CoinActivity) -> Unit).invoke(coinActivity)
            }
            21 -> {
                val holder = owner as MissionsViewHolder
                holder.listener.onItemAction(holder.bindingAdapterPosition, view, payload as Mission)
            }
            22 -> {
                val context: Context = owner as MissionProfileActivity
                // The submission's videoPath string is parsed as a Uri and sent under video_uri.
                val uri = Uri.parse((payload as MissionSubmission).videoPath)
                val intent = Intent(context, VideoPreviewActivity::class.java)
                intent.putExtra("video_uri", uri)
                context.startActivity(intent)
            }
            23 -> {
                val holder = owner as MissionViewHolder
                holder.listener.onItemAction(holder.bindingAdapterPosition, view, payload as Mission)
            }
            24 -> {
                val holder = owner as ChapterViewHolder
                // The chapter holder forwards to its activity rather than to a listener.
                holder.activity.onItemAction(holder.bindingAdapterPosition, view, payload as Chapter)
            }
            25 -> {
                val holder = owner as QuestRewardViewHolder
                holder.listener.onItemAction(holder.bindingAdapterPosition, view, payload as QuestReward)
            }
            26 -> {
                owner as MissionFragment
                // The dialog title is mission_upload_failed. The body is the payload String, so
                // this branch needs a non-null String payload.
                val bottomSheetAlertDialog = ConfirmationDialog(
                    owner.requireContext(),
                    owner.getString(R.string.mission_upload_failed),
                    payload as String
                )
                (bottomSheetAlertDialog.iconView as ImageView).visibility = View.GONE
                val positiveButtonText =
                    (bottomSheetAlertDialog.hostContext as Context).getString(R.string.label_ok)
                bottomSheetAlertDialog.positiveButton.text = positiveButtonText
                // The positive button only dismisses the dialog and takes no other action.
                bottomSheetAlertDialog.positiveButton.setOnClickListener {
                    bottomSheetAlertDialog.dismiss()
                }
                bottomSheetAlertDialog.show()
            }
            27 -> {
                val holder = owner as CardHolder
                // Cases 27 and 28 are the same apart from the holder type, and both pass a Comic.
                holder.listener.onItemAction(holder.bindingAdapterPosition, view, payload as Comic)
            }
            28 -> {
                val holder = owner as ExtendedCardHolder
                holder.listener.onItemAction(holder.bindingAdapterPosition, view, payload as Comic)
            }
            else -> {
                // This fallback also runs for any caseId not listed above, so such an id needs an
                // owner that is a VideoRecorderActivity.
                owner as VideoRecorderActivity
                if (NetworkUtils.isConnected(owner)) {
                    // The upload gets the recorded File as a file Uri, the mission id, and the
                    // mission team's id widened to Long.
                    UploadService.startUpload(
                        owner,
                        Uri.fromFile(payload as File),
                        owner.mission.id,
                        owner.mission.team.id.toLong()
                    )
                    val applicationContext = owner.applicationContext
                    // The application context outlives this activity, which is finished just
                    // below.
                    e_2.M(applicationContext, applicationContext.getString(R.string.upload_started))
                    // RESULT_OK is set with no data Intent, unlike case 19.
                    owner.setResult(Activity.RESULT_OK)
                    owner.finish()
                } else {
                    // When offline nothing is uploaded and the recorder stays open.
                    e_2.M(owner, owner.getString(R.string.error_internet))
                }
            }
        }
    }
}
