/*
 * Routes a view click to one of nineteen actions chosen by the integer type, casting holder and
 * item to the classes that branch expects. Several list-row branches pass the holder's position, a
 * view and the item to a listener. Other branches open a URL, dial a number, enqueue a download,
 * send a team invitation, verify a PIN or show a birth-date dialog. Nothing is kept beyond the
 * three constructor values, so each click reads positions and view data as they are at that
 * moment. A type paired with the wrong holder or item throws a ClassCastException only when the
 * view is clicked.
 */
package app.ui2

import android.net.Uri
import android.view.View
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import audience.AudienceViewHolder
import app.breakdown.BreakdownsFragment
import app.callback.ResultCallback
import app.callback2.MediaDownloadUtils
import app.deeplink.BasePlayerController
import app.deeplink2.UserLink
import app.dispatch3.ConnectivityListener
import app.list2.EventViewHolder
import app.list2.TextItemViewHolder
import app.match.statistics.MatchStatisticsFragment
import util.NetworkUtils
import app.news.ui.NewsViewHolder
import app.payment.invoice.TeamPaymentGatewayFragment
import app.pin.PinDialog
import app.profile.DispatchingLambda
import app.team.TeamFragment
import ticketclass.TicketClassViewHolder
import app.ui.binding3.PinBinding
import app.ui.holder.CoinActivityClickListener
import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.R
import dbl.play.domain.payment.Invoice
import dbl.play.domain.payment.PaymentChannel
import dbl.play.model.UserLegacy
import dbl.play.model.livestream.LiveStream
import dbl.play.model.match.BoxScore
import dbl.play.model.match.Event
import dbl.play.model.news.News
import dbl.play.model.payment.PaymentGatewayOptionLegacy
import dbl.play.model.team.TeamMember
import dbl.play.model.team.TeamRepositoryLegacy
import dbl.play.model.team.TeamVerification
import dbl.play.model.ticket.Audience
import dbl.play.model.ticket.Ticket
import dbl.play.model.ticket.TicketClass
import dbl.play.service.download.DownloadWorker
import dbl.play.ui.team.detail.member.TeamMemberDataActivity
import dbl.play.ui.team.invitation.TeamInvitationActivity
import dbl.play.ui.ticket.myticket.audience.TicketAudienceDetailActivity
import deeplink.DeepLinkRouter
import java.util.Collections
import kotlinx.coroutines.launch
import ui.audience.AudienceDetailAdapter
import ui.audience.AudienceDetailHolder
import ui.audience.BirthDateListener
import ui.payment.PaymentHeaderHolder

// Click listener shared by several views; 'type' selects the action, 'holder' and 'item' are its arguments.
class ClickHandler(val type: Int, val holder: Any, val item: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val h = holder as LiveStreamViewHolder
                // The binding adapter position is read at click time, so it reflects moves since
                // the row was bound; it is RecyclerView.NO_POSITION when the holder is no longer
                // bound.
                h.listener.onItemAction(h.getBindingAdapterPosition(), v, item as LiveStream)
            }
            1 -> {
                val h = holder as LiveStreamCompactViewHolder
                h.listener.onItemAction(h.getBindingAdapterPosition(), v, item as LiveStream)
            }
            2 -> {
                // Opens the member's essay in the document viewer
                val activity = holder as TeamMemberDataActivity
                // The essay value is encoded and appended after the viewer prefix to build the URL.
                DeepLinkRouter.route(activity, Uri.parse(DOC_VIEWER_URL_PREFIX + Uri.encode((item as TeamMember).getEssay())))
            }
            3 -> {
                val fragment = holder as TeamPaymentGatewayFragment
                // Opens the invoice's csLink; requireContext throws if the fragment is no longer
                // attached.
                MediaDownloadUtils.openUrl(fragment.requireContext(), (item as Invoice).csLink)
            }
            4 -> {
                val fragment = holder as TeamFragment
                // Dials the verification's contact person using the fragment's context.
                MediaDownloadUtils.dialPhoneNumber(fragment.requireContext(), (item as TeamVerification).getContactPerson())
            }
            5 -> {
                val listener = holder as ConnectivityListener
                // The listener is dismissed first, then the statistics fragment passed as item
                // reloads its box scores.
                listener.dismiss()
                (item as MatchStatisticsFragment).loadBoxScores()
            }
            6 -> {
                // Invite the user to the team
                val activity = holder as TeamInvitationActivity
                val id = (item as UserLegacy).getId()
                val teamId = activity.teamId
                val roleId = activity.teamRole.getId()
                // Without a network connection only a message is shown and no request is made;
                // otherwise progress is shown and the invite request is added to the presenter,
                // whose ResultCallback(18, ...) receives the reply.
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    e_2.M(activity, activity.getString(2131951874))
                } else {
                    val presenter = activity.presenter
                    (presenter.view as TeamInvitationActivity).showProgress(true)
                    presenter.addRequest(TeamRepositoryLegacy.invite(id, teamId, roleId, ResultCallback(18, presenter)))
                }
            }
            7 -> {
                // Player click opens the player page
                val fragment = holder as BreakdownsFragment
                val context = fragment.context
                // fragment.context is null once the fragment is detached, so in that case the
                // click does nothing.
                if (context != null) {
                    val playerId = (item as BoxScore.AiSummary.Player).getId()
                    // The player page is opened with the source label Match Statistics.
                    BasePlayerController.sendCommand(UserLink(context, playerId, source = "Match Statistics"))
                }
            }
            8 -> {
                val pinBinding = holder as PinBinding
                val checkedRadioButtonId = pinBinding.radioGroup.getCheckedRadioButtonId()
                val pinDialog = item as PinDialog
                // Only the invitation option verifies the entered code; any other checked option
                // reports null to the callback and closes the dialog without verification.
                if (checkedRadioButtonId == R.id.pinDialogInvitation) {
                    val editText = pinBinding.codeLayout.getEditText()
                    val code = editText!!.getText().toString()
                    val pinPresenter = pinDialog.presenter
                    if (pinPresenter != null) {
                        val pinView = pinPresenter.view
                        // The loading flag is set only when the presenter has a view; verifyCode
                        // is launched in a coroutine on the presenter either way.
                        if (pinView != null) {
                            (pinView as PinDialog).setLoading(true)
                        }
                        pinPresenter.launch { pinPresenter.verifyCode(code) }
                    }
                } else {
                    val callback = pinDialog.callback
                    callback.invoke(null)
                    pinDialog.dismiss()
                }
            }
            9 -> {
                val h = holder as TicketClassViewHolder
                h.listener.onItemAction(h.getBindingAdapterPosition(), v, item as TicketClass)
            }
            10 -> {
                // Move the selection to this item, then report the click
                val h = holder as TextItemViewHolder
                val adapter = h.adapter
                // adapter.layoutMode holds the selected row. The old row is redrawn first, then
                // the index moves to this row's layout position and that row is redrawn. For
                // example, with row 2 selected, a click on row 5 redraws rows 2 and 5.
                adapter.notifyItemChanged(adapter.layoutMode)
                adapter.layoutMode = h.getLayoutPosition()
                adapter.notifyItemChanged(adapter.layoutMode)
                // The listener gets the binding adapter position, which can differ from the layout
                // position used for the selection while adapter changes are pending.
                val bindingAdapterPosition = h.getBindingAdapterPosition()
                adapter.listener.onItemAction(bindingAdapterPosition, v, item as Event)
            }
            11 -> {
                val h = holder as EventViewHolder
                h.listener.onItemAction(h.getBindingAdapterPosition(), v, item as Ticket)
            }
            12 -> {
                (holder as CoinActivityClickListener).invoke(item as News)
            }
            13 -> {
                val newsHolder = holder as NewsViewHolder
                // Unlike the other row branches, this one reads the position with
                // getAdapterPosition.
                newsHolder.listener.onItemAction(newsHolder.getAdapterPosition(), v, item as News)
            }
            14 -> {
                // Download the ticket in the background
                val activity = holder as TicketAudienceDetailActivity
                val ticketUrl = (item as Audience).getTicketUrl()
                // The single ticket URL becomes a one-element string array under TICKET_KEY and is
                // passed as the worker's input data.
                val requestBuilder = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                val urlList: Collection<String> = Collections.singletonList(ticketUrl)
                val data = Data.Builder().putStringArray(TICKET_KEY, urlList.toTypedArray()).build()
                requestBuilder.setInputData(data)
                val workRequest = requestBuilder.build()
                WorkManager.getInstance(activity.getApplicationContext()).enqueue(workRequest)
                // The message is shown right after the work is enqueued, before the download has
                // run.
                e_2.M(activity, activity.getString(2131951858))
            }
            15 -> {
                val h = holder as AudienceViewHolder
                val view = h.itemView
                // Unlike the other row branches, this one passes the holder's itemView rather than
                // the clicked view.
                h.listener.onItemAction(h.getBindingAdapterPosition(), view, item as Audience)
            }
            16 -> {
                (holder as DispatchingLambda).invoke(item as PaymentChannel)
            }
            17 -> {
                val h = holder as PaymentHeaderHolder
                h.callback.onItemAction(h.getBindingAdapterPosition(), v, item as PaymentGatewayOptionLegacy)
            }
            else -> {
                // Edit the birth date
                val h = holder as AudienceDetailHolder
                val context = h.itemView.getContext()
                val birthDate = h.birthDate
                // The dialog from z_2.c is built with the holder's current birthDate and a
                // BirthDateListener tied to this holder and the adapter, then shown at once.
                z_2.c(context, birthDate, BirthDateListener(h, item as AudienceDetailAdapter)).show()
            }
        }
    }

    companion object {
        /**
         * Ends with an empty url= query parameter, so the encoded essay becomes that parameter's
         * value.
         */
        private const val DOC_VIEWER_URL_PREFIX = "https://docs.google.com/gview?embedded=true&url="
        /**
         * Input-data key that holds the array of download URLs.
         */
        private const val TICKET_KEY = "urls"
    }
}
