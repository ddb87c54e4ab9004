/*
 * Implements one View.OnClickListener whose behaviour is chosen by an integer kind fixed at
 * construction, with three untyped slots (host, target, payload) that each branch casts to the
 * types that kind expects. A kind paired with the wrong objects fails only when clicked, with a
 * ClassCastException. Branches update single-selection state in a list, validate a text field
 * inside a dialog before sending a request, open another screen with ids put into the intent, or
 * forward the clicked row's adapter position, the view and the bound item to a listener. The
 * secondary constructor builds the ticket-row case, kind 16.
 */
package app.customerservice

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import app.billing.BillingTaskHandler
import app.callback2.MediaDownloadUtils
import app.callback3.TaggedCallback
import app.category.ClickListener
import app.coin.purchase2.CardViewHolder
import app.dialog.ConfirmationDialog
import app.dispatch3.DateFormatUtil
import app.match.MatchViewHolder
import app.matchlist.DateViewHolder
import app.mission.MissionSubmissionLauncher
import util.NetworkUtils
import parcel.BundleParcels
import androidx.core.app.ActivityCompat as PermissionHelper
import app.photo.PhotoViewHolder
import app.quest.missions.MissionListFragment
import app.recycler.ItemAdapter
import app.recycler.ItemListener
import app.recycler.ViewHolderBase
import app.ui.school.SchoolHolder
import app.team.detail.TeamDetailFragment
import app.ticket.TicketViewHolder
import app.ui.list.ItemActionListener
import dbl.play.R
import dbl.play.model.UserLegacy
import dbl.play.model.coin.CoinPackage
import dbl.play.model.customerservice.CustomerServiceCategory
import dbl.play.model.onboarding.OnboardingItem
import dbl.play.model.photo.Photo
import dbl.play.model.photo.PhotoAlbum
import dbl.play.model.quest.Mission
import dbl.play.model.quest.MissionSubmission
import dbl.play.model.quest.MissionSubmissionType
import dbl.play.model.school.School
import dbl.play.model.shortvideo.ShortVideoResponse
import dbl.play.model.team.Team
import dbl.play.model.team.TeamRepositoryLegacy
import dbl.play.model.ticket.MyTicket
import dbl.play.model.ticket.TicketTransaction
import dbl.play.ui.quest.detail.QuestDetailActivity
import dbl.play.ui.quest.mission.detail.MissionDetailActivity
import dbl.play.ui.quest.profile.QuestProfileActivity
import dbl.play.ui.quest.video.VideoRecorderActivity
import dbl.play.ui.search.SearchActivityLegacy
import dbl.play.ui.team.detail.TeamTabActivity
import dbl.play.ui.team.invitation.TeamInvitationActivity
import dbl.play.ui.ticket.myticket.detail.MyTicketDetailActivity
import dbl.play.ui.ticket.order.payment.TicketPaymentActivity
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity
import dbl.play.ui.video.VideoPreviewActivity
import content.ContentViewHolder
import content.DetailViewHolder
import onboarding2.OnboardingViewHolder
import ticket.buy.tracking.ClickMyTicketEvent
import ui.options.MediaType
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

// Click handler shared by several screens; [kind] selects the action.
 class ClickDispatcher(
    val host: Any,
    val target: Any,
    val payload: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Ticket-row form: host is the row holder, target the ticket and payload its transaction,
     * which the kind 16 branch reads back in that order.
     */
    constructor(
        host: TicketViewHolder,
        target: MyTicket,
        index: Int,
        payload: TicketTransaction
    ) : this(host as Any, target as Any, payload as Any, 16)

    /**
     * Positions are read from the holder at click time, not at construction, so a row that moved
     * since it was bound reports where it is now.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Single-selection category list: clicking a new row moves selectedPosition and
            // rebinds both the old and the new row. For example, with previous 2 and a click on
            // row 5, rows 2 and 5 are notified and then the category is reported. Clicking the row
            // that is already selected does nothing.
            0 -> {
                val holder = host as CallbackViewHolder
                val position = holder.adapterPosition
                // -1 is RecyclerView's no-position value, such as for a holder that is being
                // removed, so the click is ignored.
                if (position != -1) {
                    val adapter = target as CategoryAdapter
                    val previous = adapter.selectedPosition
                    if (position != previous) {
                        adapter.selectedPosition = position
                        // The old row is notified first so it can drop its selected look; the new
                        // index is read back from the adapter after it is assigned.
                        adapter.notifyItemChanged(previous)
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        adapter.onCategorySelected(payload as CustomerServiceCategory)
                    }
                }
            }

            // Opens this user's quest profile within this team; both ids are widened to Long for
            // createIntent.
            1 -> {
                val activity = host as QuestDetailActivity
                val team = target as Team
                val user = payload as UserLegacy
                activity.startActivity(
                    QuestProfileActivity.createIntent(
                        activity,
                        team.id.toLong(),
                        user.id.toLong()
                    )
                )
            }

            // The submission type id picks the source: 1 opens the video recorder, 2 asks for
            // camera permissions, 3 opens a picker for a single video; any other id does nothing.
            2 -> {
                val activity = host as MissionDetailActivity
                val submissionType = target as MissionSubmissionType
                val typeId = submissionType.id
                if (typeId != 1) {
                    if (typeId != 2) {
                        if (typeId == 3) {
                            // The picker is limited to one video, and a MissionSubmissionLauncher
                            // created with the value 2 is subscribed to it.
                            val picker = DateFormatUtil.createPicker(activity)
                            picker.title = "Select Video"
                            picker.mediaType = MediaType.VIDEO
                            picker.allowMultiple = false
                            picker.subscribe(MissionSubmissionLauncher(activity, 2))
                        }
                    } else {
                        // The camera permission set is requested under code 2; Android reports the
                        // answer to the activity asynchronously, not here.
                        PermissionHelper.requestPermissions(
                            activity,
                            MediaDownloadUtils.CAMERA_PERMISSIONS,
                            2
                        )
                    }
                } else {
                    val videoRecorderIntent = Intent(activity, VideoRecorderActivity::class.java)
                    // The mission is wrapped by BundleParcels so it fits in the intent under
                    // "mission"; the recorder is started with request code 12.
                    videoRecorderIntent.putExtra("mission", BundleParcels.wrap(payload as Mission))
                    activity.startActivityForResult(videoRecorderIntent, 12)
                }
            }

            // Preview of an existing submission: every type except 2 parses the stored videoPath
            // into a Uri and opens the preview screen with it.
            3 -> {
                val activity = host as MissionDetailActivity
                val submissionType = target as MissionSubmissionType
                if (submissionType.id != 2) {
                    val videoUri = Uri.parse((payload as MissionSubmission).videoPath)
                    val videoPreviewIntent = Intent(activity, VideoPreviewActivity::class.java)
                    videoPreviewIntent.putExtra("video_uri", videoUri)
                    activity.startActivity(videoPreviewIntent)
                }
            }

            // Opens mission detail for the tapped mission and puts team_id into the intent only
            // when the fragment has a team, then dismisses the confirmation dialog held in
            // payload.
            4 -> {
                val fragment = host as MissionListFragment
                val missionId = (target as Mission).id
                val teamId = fragment.teamId
                val intent = Intent(fragment.requireContext(), MissionDetailActivity::class.java)
                intent.putExtra("mission_id", missionId)
                if (teamId != null) {
                    intent.putExtra("team_id", teamId)
                }
                // Started from the fragment with request code 1, so Android delivers the result to
                // this fragment rather than its activity.
                fragment.startActivityForResult(intent, 1)
                (payload as ConfirmationDialog).dismiss()
            }

            // Kinds 5 to 9 and 13 share one shape: payload is the row holder, target the bound
            // item, and host receives the holder's bindingAdapterPosition, the clicked view and
            // the item.
            5 -> {
                val position = (payload as CardViewHolder).bindingAdapterPosition
                val coinPackage = target as CoinPackage
                val handler = host as BillingTaskHandler
                handler.onItemAction(position, view, coinPackage)
            }

            6 -> {
                val position = (payload as SchoolHolder).bindingAdapterPosition
                val item = target as School
                val handler = host as SearchActivityLegacy
                handler.onItemAction(position, view, item)
            }

            7 -> {
                val position = (payload as ContentViewHolder).bindingAdapterPosition
                val listener = host as ItemActionListener
                listener.onItemAction(position, view, target as PhotoAlbum)
            }

            8 -> {
                val position = (payload as DetailViewHolder).bindingAdapterPosition
                val listener = host as ItemActionListener
                listener.onItemAction(position, view, target as PhotoAlbum)
            }

            9 -> {
                val position = (payload as PhotoViewHolder).bindingAdapterPosition
                val listener = host as ItemActionListener
                listener.onItemAction(position, view, target as Photo)
            }

            // Adapter with leading header rows: positions at or past headerCount are items,
            // reported with an index counted from the first item. For example, headerCount 2 and
            // position 5 give getItem(5) and index 3.
            10 -> {
                val holder = host as ViewHolderBase
                val adapter = target as ItemAdapter
                val listener = payload as ItemListener
                val position = holder.adapterPosition
                // Positions below headerCount belong to header rows.
                val headerCount = adapter.headerCount
                if (position >= headerCount) {
                    val item = adapter.getItem(holder.adapterPosition)
                    val index = holder.adapterPosition - headerCount
                    holder.adapterPosition
                    listener.onItemClick(index, item)
                } else if (holder.adapterPosition < headerCount) {
                    listener.onHeaderClick()
                }
            }

            // Disband confirmation: the field must be non-empty and equal "yes" ignoring case,
            // otherwise an error is set on the field and the dialog stays open.
            11 -> {
                val activity = host as TeamTabActivity
                val input = target as EditText
                if (TextUtils.isEmpty(input.text)) {
                    input.error = activity.getString(R.string.team_error_empty_field)
                } else if (!"yes".equals(input.text.toString(), true)) {
                    input.error = activity.getString(R.string.team_error_invalid_field)
                } else if (!NetworkUtils.isConnected(activity)) {
                    e_2.M(activity, activity.getString(R.string.team_error_no_internet))
                } else {
                    val presenter = activity.presenter
                    val teamId = activity.team.id
                    val confirmation = input.text.toString()
                    // The presenter is wrapped in a TaggedCallback with tag 7 and passed as the
                    // disband callback; the dialog closes and the progress dialog shows right
                    // after sending, before any reply.
                    TeamRepositoryLegacy.disband(teamId, confirmation, TaggedCallback(7, presenter))
                    (payload as Dialog).dismiss()
                    activity.progressDialog.show()
                }
            }

            // Same disband flow as kind 11, but hosted by a fragment that supplies its own
            // context, presenter, team and progress dialog.
            12 -> {
                val fragment = host as TeamDetailFragment
                val input = target as EditText
                if (TextUtils.isEmpty(input.text)) {
                    input.error = fragment.getString(R.string.team_error_empty_field)
                } else if (!"yes".equals(input.text.toString(), true)) {
                    input.error = fragment.getString(R.string.team_error_invalid_field)
                } else if (!NetworkUtils.isConnected(fragment.context)) {
                    e_2.N(fragment.context)
                } else {
                    val presenter = fragment.presenter
                    val teamId = fragment.team.id
                    val confirmation = input.text.toString()
                    TeamRepositoryLegacy.disband(teamId, confirmation, TaggedCallback(7, presenter))
                    (payload as Dialog).dismiss()
                    fragment.progressDialog.show()
                }
            }

            13 -> {
                val position = (payload as MatchViewHolder).bindingAdapterPosition
                val listener = host as ItemActionListener
                listener.onItemAction(position, view, target as ShortVideoResponse.ShortVideoItem)
            }

            // Invitation search: an empty query only marks the field; otherwise findUser runs with
            // the query and a null second argument, and the dialog closes.
            14 -> {
                val activity = host as TeamInvitationActivity
                val input = target as EditText
                val query = input.text.toString()
                if (TextUtils.isEmpty(query)) {
                    input.error = activity.getString(R.string.team_error_empty_field)
                } else {
                    activity.findUser(query, null)
                    (payload as Dialog).dismiss()
                }
            }

            // Date tabs: the pager is moved to the clicked position first, then the listener gets
            // that same position with the view and the string payload.
            15 -> {
                val holder = host as DateViewHolder
                holder.adapter.viewPager.setCurrentItem(holder.bindingAdapterPosition)
                val position = holder.bindingAdapterPosition
                val listener = target as ClickListener
                val value = payload as String
                listener.onItemAction(position, view, value)
            }

            // Ticket row: ticket id 1 opens the order summary and 2 the payment screen, both with
            // the transaction id under "ticket_transaction"; 3 opens the ticket detail, and any
            // other id opens nothing.
            16 -> {
                val holder = host as TicketViewHolder
                holder.bindingAdapterPosition
                val fragment = holder.fragment
                val ticketId = (target as MyTicket).id.toInt()
                val transaction = payload as TicketTransaction
                if (ticketId != 1) {
                    if (ticketId != 2) {
                        if (ticketId == 3) {
                            fragment.startActivity(
                                MyTicketDetailActivity.createIntent(
                                    fragment.requireContext(),
                                    transaction.id
                                )
                            )
                        }
                    } else {
                        val intent = Intent(fragment.requireContext(), TicketPaymentActivity::class.java)
                        intent.putExtra("ticket_transaction", transaction.id)
                        fragment.startActivity(intent)
                    }
                } else {
                    val intent = Intent(fragment.requireContext(), TicketOrderSummaryActivity::class.java)
                    intent.putExtra("ticket_transaction", transaction.id)
                    fragment.startActivity(intent)
                }
                // Reached after the id branches for every ticket, including ids that open no
                // screen.
                c_2.a.logEvent("ticket_my_ticket", ClickMyTicketEvent.params)
            }

            else -> {
                // Any kind not listed above, including values outside 0 to 16, is treated as an
                // onboarding button. absoluteAdapterPosition counts rows across a ConcatAdapter,
                // not only within this holder's own adapter.
                val holder = host as OnboardingViewHolder
                val handler = holder.onActionClicked
                val position = holder.absoluteAdapterPosition
                val label = payload as String
                handler.invoke(position, target as OnboardingItem.OnboardingButton, label)
            }
        }
    }
}
