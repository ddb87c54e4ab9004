/*
 * Routes a view click to one of sixteen actions chosen by kind, casting target to the type that
 * kind expects. A mismatched kind and target throws ClassCastException only when the click
 * arrives. Kinds 1, 7, 8 and 9 check connectivity first and, when offline, show a message instead
 * of sending a request. The other kinds dismiss dialogs, open screens, toggle a view or pass data
 * to a listener.
 */
package app.callbacks

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.callback3.TaggedCallback as ResponseCallback
import com.bumptech.glide.e_2
import dbl.play.model.match.MatchRepositoryLegacy
import dbl.play.model.team.TeamRepositoryLegacy
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.inbox.detail.InboxDetailActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.news.detail.NewsWebViewActivity
import dbl.play.ui.team.create.CreateTeamActivity
import dbl.play.ui.team.detail.member.TeamMemberDataActivity
import dbl.play.ui.team.detail.member.TeamMemberPendingActivity
import dbl.play.ui.team.invitation.TeamInvitationActivity
import dbl.play.ui.ticket.detail.TicketDetailActivity
import app.detail.ClickHandler
import kotlinx.coroutines.launch
import app.ui2.LiveStreamDetailDialog
import app.ui2.LiveStreamEventSheet
import parcel.BundleParcels
import network.NetworkUtils
import onboarding2.OnboardingViewHolder
import app.payment.invoice.TeamPaymentGatewayFragment
import app.payment.invoice.TeamPaymentPresenter
import app.match.statistics.PremiumStatsInfoDialogFragment
import app.crash2.CrashShield
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup

/** Dispatches a click to one of several targets, chosen by [kind]. */
class ViewClickListener(
  val kind: Int,
  val target: Any,
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (kind) {
      0 -> (target as ClickHandler).invoke()
      1 -> {
        val activity = target as InboxDetailActivity
        if (!NetworkUtils.isConnected(activity)) {
          helpers.AppUtils.showToast(activity)
        } else {
          val presenter = activity.presenter
          val view = presenter.view
          // The presenter's view may be null. The load still runs then, just without the refresh
          // spinner being shown.
          if (view != null) {
            (view as InboxDetailActivity).binding.refresh.isRefreshing = true
          }
          // loadNotification runs in a coroutine started on the presenter, so onClick returns
          // without waiting for it.
          presenter.launch { presenter.loadNotification() }
        }
      }
      2 -> {
        val dialog = target as LiveStreamDetailDialog
        val bundle = Bundle()
        // The stream is wrapped as a Parcelable under the "livestream" key. The result is set on
        // the parent fragment manager before dismissing, so a listener registered there for
        // "continue_to_payment" receives it.
        bundle.putParcelable("livestream", BundleParcels.wrap(dialog.stream))
        dialog.parentFragmentManager.setFragmentResult("continue_to_payment", bundle)
        dialog.dismiss()
      }
      3 -> {
        val sheet = target as LiveStreamEventSheet
        // The listener receives the livestream before the sheet closes.
        sheet.listener.invoke(sheet.livestream)
        sheet.dismiss()
      }
      // Dismissing the device login dialog cancels the login, as its cancel button does.
      4 -> (target as DeviceAuthDialog).dismiss()
      5 -> {
        val handler = target as ToolTipPopup
        // handler.dismiss() is skipped while CrashShield ignores this class. Any Throwable it
        // raises goes to CrashShield.reportCrash instead of out of onClick.
        if (!CrashShield.isIgnored(ToolTipPopup::class.java)) {
          try {
            handler.dismiss()
          } catch (e: Throwable) {
            CrashShield.reportCrash(e, ToolTipPopup::class.java)
          }
        }
      }
      6 -> (target as CreateTeamActivity).onBackPressed()
      7 -> {
        val activity = target as MatchDetailTabActivity
        if (!NetworkUtils.isConnected(activity)) {
          e_2.M(activity, activity.getString(2131951874))
        } else {
          val presenter = activity.presenter20
          val matchId = activity.matchId
          (presenter.view as MatchDetailTabActivity).setLoading(true)
          // The loading state is set before the request is handed to the presenter. The reply goes
          // to the ResponseCallback tagged 6, which holds the presenter.
          presenter.addRequest(MatchRepositoryLegacy.lightApps(matchId, ResponseCallback(6, presenter)))
        }
      }
      8 -> {
        val activity = target as TeamMemberDataActivity
        if (!NetworkUtils.isConnected(activity)) {
          e_2.M(activity, activity.getString(2131951874))
        } else {
          val presenter = activity.presenter
          val id = activity.member.id
          // Removal uses the member's id. The progress dialog is shown only after the request has
          // been added, whereas kind 9 shows it first.
          presenter.addRequest(TeamRepositoryLegacy.removeMember(id, i1.n_2(6, presenter)))
          activity.progressDialog.show()
        }
      }
      9 -> {
        val activity = target as TeamMemberPendingActivity
        if (!NetworkUtils.isConnected(activity)) {
          e_2.M(activity, activity.getString(2131951874))
        } else {
          val presenter = activity.presenter
          val invitationId = activity.member.invitationId
          (presenter.view as TeamMemberPendingActivity).progressDialog.show()
          // Cancellation uses the member's invitationId, not its id.
          presenter.addRequest(TeamRepositoryLegacy.cancelInvitation(invitationId, ResponseCallback(10, presenter)))
        }
      }
      10 -> {
        val fragment = target as TeamPaymentGatewayFragment
        val channel = fragment.paymentAdapter.channel
        // Nothing happens until a payment channel is selected or while the fragment has no
        // presenter. The content is made visible before the invoice check, so it shows even when
        // no payment is created.
        if (channel != null) {
          val presenter = fragment.basePresenter as TeamPaymentPresenter?
          if (presenter != null) {
            val view = presenter.view
            if (view != null) {
              (view as TeamPaymentGatewayFragment).setContentVisible(true)
            }
            val invoice = presenter.invoice
            if (invoice != null) {
              presenter.launch { presenter.createPayment(invoice, channel) }
            }
          }
        }
      }
      11 -> (target as PremiumStatsInfoDialogFragment).dismiss()
      12 -> (target as TeamInvitationActivity).infoDialog.dismiss()
      13 -> {
        val detailView = (target as TicketDetailActivity).classList
        // Switches between VISIBLE (0) and GONE (8). Any other state, such as INVISIBLE (4),
        // becomes VISIBLE.
        detailView.visibility = if (detailView.visibility == 0) 8 else 0
      }
      14 -> {
        val activity: Activity = target as NewsWebViewActivity
        // The login result comes back to the activity's onActivityResult with request code 9999.
        activity.startActivityForResult(LoginActivity.createIntent(activity, null), 9999)
      }
      else -> {
        val holder = target as OnboardingViewHolder
        // The position is read at click time, so the callback gets the holder's current place in
        // the adapter. An unbound holder reports RecyclerView.NO_POSITION (-1).
        holder.onCloseClicked.invoke(holder.absoluteAdapterPosition)
      }
    }
  }
}
