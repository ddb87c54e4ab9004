/*
 * A Runnable that sets one screen's loading indicator to a fixed on or off value. The index given
 * at construction picks which type target is cast to and which views change. Most cases only call
 * setRefreshing. Some cases also disable an action button, hide content, show or dismiss a
 * progress dialog, or switch a playback flag. The object is built once and posted, so the same
 * change can be applied later on the UI thread.
 */
package app.billing;

import bracket.BracketPagerFragment;
import app.coin.purchase2.CoinPackagesFragment;
import app.dispatch3.TaskDispatcher;
import app.payment.invoice.TeamInvoiceFragment;
import app.team.TeamFragment;
import matchoverview.MatchOverviewFragment;
import app.team.detail.TeamDetailFragment;
import app.ui.list.BaseListActivity;
import app.ui.list.BaseListFragment;

import android.app.Dialog;

import dbl.play.ui.WebViewActivity;
import dbl.play.ui.auth.login.LoginActivity;
import dbl.play.ui.auth.register.RegistrationActivity;
import dbl.play.ui.comic.detail.ComicDetailActivity;
import dbl.play.ui.comic.read.ChapterReadActivity;
import dbl.play.ui.match.MatchTabActivity;
import dbl.play.ui.news.detail.NewsWebViewActivity;
import dbl.play.ui.profile.edit.ProfileUpdateActivity;
import dbl.play.ui.quest.mission.detail.MissionDetailActivity;
import dbl.play.ui.quest.profile.MissionProfileActivity;
import dbl.play.ui.team.create.CreateTeamActivity;
import dbl.play.ui.team.detail.TeamTabActivity;
import dbl.play.ui.team.detail.member.TeamMemberDataActivity;
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity;
import dbl.play.ui.team.idcard.TeamIdCardActivity;
import dbl.play.ui.ticket.detail.TicketDetailActivity;
import dbl.play.ui.ticket.order.payment.TicketPaymentActivity;
import dbl.play.ui.ticket.order.result.TicketTransactionResultActivity;
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity;
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity;

import player.ContentHolder;
import player.FlagEvent;
import player.PlaybackEngine;

import util.MathUtil;

public final class RefreshRunnable implements Runnable {
    /**
     * Index values 0 to 27 have their own case in run(). Any other value, negative ones included,
     * falls to the NewsWebViewActivity branch.
     */
    public final int index;
    public final Object target;
    /**
     * The state to apply: true shows the spinner and disables the listed buttons, false stops the
     * spinner and re-enables them.
     */
    public final boolean refreshing;

    public RefreshRunnable(Object obj, boolean refreshing, int i) {
        this.index = i;
        this.target = obj;
        this.refreshing = refreshing;
    }

    /**
     * Shortcut for the coin-package screen. It fixes index at 12, the case that uses a progress
     * dialog instead of a swipe layout.
     */
    public RefreshRunnable(boolean refreshing, CoinPackagesFragment coinPackagesFragment) {
        this.index = 12;
        this.refreshing = refreshing;
        this.target = coinPackagesFragment;
    }

    // index selects which screen's loading state is toggled
    @Override
    public final void run() {
        boolean refreshing = this.refreshing;
        Object target = this.target;
        switch (this.index) {
            case 0:
                ((TicketPaymentActivity) target).refreshLayout.setRefreshing(refreshing);
                break;
            case 1:
                ((TicketTransactionResultActivity) target).refreshLayout.setRefreshing(refreshing);
                break;
            case 2:
                ((TicketSeatSelectionActivity) target).refreshLayout.setRefreshing(refreshing);
                break;
            case 3:
                ((TicketOrderSummaryActivity) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 4:
                ((ProfileUpdateActivity) target).refreshLayout.setRefreshing(refreshing);
                break;
            case 5:
                ((BaseListActivity) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 6:
                ((BaseListFragment) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 7:
                ((WebViewActivity) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 8:
                TaskDispatcher bannerSlider = (TaskDispatcher) target;
                bannerSlider.getClass();
                int value = MathUtil.value;
                // The dispatcher's secondary field must hold a ContentHolder, or this cast throws.
                PlaybackEngine engine = ((ContentHolder) bannerSlider.secondary).engine;
                // Only an actual change updates the flag and sends event 23, so repeated calls
                // with the same value stay silent. For example, with the flag false, running with
                // true sets it and sends one event; running with true again sends nothing.
                if (engine.flagEnabled != refreshing) {
                    engine.flagEnabled = refreshing;
                    FlagEvent event = new FlagEvent(1, refreshing);
                    engine.listeners.sendEvent(23, event);
                    break;
                }
                break;
            case 9:
                LoginActivity loginActivity = (LoginActivity) target;
                loginActivity.swipeRefreshLayout.setRefreshing(refreshing);
                // The login button is enabled only when refreshing is false, and the spinner state
                // is kept in step with it.
                loginActivity.loginButton.setEnabled(!refreshing);
                break;
            case 10:
                RegistrationActivity registrationActivity = (RegistrationActivity) target;
                registrationActivity.swipeRefresh.setRefreshing(refreshing);
                registrationActivity.registerButton.setEnabled(!refreshing);
                break;
            case 11:
                ((MissionDetailActivity) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 12:
                // progressDialog may be null. Both branches skip a null dialog, so in that case
                // the runnable does nothing.
                Dialog dialog = ((CoinPackagesFragment) target).progressDialog;
                if (refreshing) {
                    if (dialog != null) {
                        dialog.show();
                        break;
                    }
                } else if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            case 13:
                ((MissionProfileActivity) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 14:
                ((ComicDetailActivity) target).refreshLayout.setRefreshing(refreshing);
                break;
            case 15:
                ((ChapterReadActivity) target).refreshLayout.setRefreshing(refreshing);
                break;
            case 16:
                ((BracketPagerFragment) target).refreshLayout.setRefreshing(refreshing);
                break;
            case 17:
                ((MatchTabActivity) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 18:
                ((CreateTeamActivity) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 19:
                TeamTabActivity teamTabActivity = (TeamTabActivity) target;
                teamTabActivity.refreshLayout.setRefreshing(refreshing);
                if (refreshing) {
                    // Content is hidden (8 is View.GONE) only when loading starts. Passing false
                    // stops the spinner but leaves the content hidden, because this runnable never
                    // makes it visible again.
                    teamTabActivity.contentContainer.setVisibility(8);
                    break;
                }
                break;
            case 20:
                TeamDetailFragment teamDetailFragment = (TeamDetailFragment) target;
                teamDetailFragment.swipeRefresh.setRefreshing(refreshing);
                if (refreshing) {
                    // Same rule as the team tab case: content is hidden on start and is not shown
                    // again here.
                    teamDetailFragment.contentView.setVisibility(8);
                    break;
                }
                break;
            case 21:
                TeamMemberDataActivity teamMemberDataActivity = (TeamMemberDataActivity) target;
                teamMemberDataActivity.swipeRefresh.setRefreshing(refreshing);
                // The remove button is disabled for as long as the spinner runs.
                teamMemberDataActivity.removeButton.setEnabled(!refreshing);
                break;
            case 22:
                TeamMemberDataUpdateActivity teamMemberDataUpdateActivity = (TeamMemberDataUpdateActivity) target;
                teamMemberDataUpdateActivity.refreshLayout.setRefreshing(refreshing);
                // The submit button is disabled while refreshing and enabled again when refreshing
                // is false.
                teamMemberDataUpdateActivity.submitButton.setEnabled(!refreshing);
                break;
            case 23:
                ((TeamInvoiceFragment) target).refreshLayout.setRefreshing(refreshing);
                break;
            case 24:
                ((TeamFragment) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 25:
                ((TeamIdCardActivity) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 26:
                ((MatchOverviewFragment) target).swipeRefresh.setRefreshing(refreshing);
                break;
            case 27:
                ((TicketDetailActivity) target).refreshLayout.setRefreshing(refreshing);
                break;
            default:
                ((NewsWebViewActivity) target).swipeRefresh.setRefreshing(refreshing);
                break;
        }
    }
}
