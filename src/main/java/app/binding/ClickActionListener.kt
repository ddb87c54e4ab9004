/*
 * Routes a view click to one of many actions chosen by the integer kind, each case casting target
 * to the type that case expects and acting on it. Each view gets its own listener that pairs a
 * kind with the matching object, and nothing checks that pair until a click arrives, when a
 * mismatch throws ClassCastException. Most cases dismiss a dialog, toggle a view or start an
 * activity, while a few check form input, resume a timed colour sequence or pass the click on
 * through private fields of a login button. Any kind not listed, negatives included, falls into
 * the last branch.
 */
package app.binding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.viewModelScope
import com.facebook.login.widget.LoginButton
import com.google.android.gms.internal.play_billing.z_2
import app.achievements.ui.BadgeDetailDialog
import app.crash2.CrashShield
import customerservice.CustomerServiceAnalytics
import app.customerservice.ToastEvent as MessageEvent
import app.customerservice.SubmitCategoryCoroutine
import app.dispatch3.DateFormatUtil
import com.facebook.appevents.InternalAppEventsLogger as EventLogger
import app.home.HomePopupDialog
import app.home.MainNavigationAction
import app.ui.binding3.BankOptionBinding
import app.ui.binding3.FeedScreenBinding
import app.ui.binding3.ListLayoutBinding
import app.ui.binding3.MaterialCardBinding
import android.app.Dialog as CancelableDialog
import app.ui.list.BaseListActivity
import app.ui.list.BaseListFragment
import app.ui.list.CoinTransactionSuccessDialog
import sheet.ActionSheetDialog
import widget.FabAnimator
import widget.PasswordToggle
import widget.SearchField
import dbl.play.R
import dbl.play.ui.LightAppActivity
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.comic.read.ChapterReadActivity
import dbl.play.ui.comment.CommentsActivity
import dbl.play.ui.event.EventRegistrationActivity
import dbl.play.ui.livestream.LiveStreamActivity
import dbl.play.ui.main.MainActivity
import dbl.play.ui.news.NewsTabActivity
import dbl.play.ui.payment.result.PaymentResultActivity
import dbl.play.ui.profile.cs.CustomerServiceActivity
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import dbl.play.ui.quest.mission.detail.MissionDetailActivity
import dbl.play.ui.scan.BarcodeActivity
import dbl.play.ui.video.list.VideoActivity
import dbl.play.ui.video.player.YoutubePlayerActivity
import config.ConnectivityChecker
import com.facebook.FacebookButtonBase as SdkCore
import onboarding.OnboardingDialog
import work.AppUtils
import kotlinx.coroutines.launch

/**
 * kind selects the branch in onClick and target is held as Any, so its type is only fixed by the
 * cast inside that branch.
 */
class ClickActionListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val b = target as FeedScreenBinding
                // Flips the section between VISIBLE and GONE; an INVISIBLE section counts as not
                // visible and becomes VISIBLE.
                b.section.visibility = if (b.section.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // Visibility is read again after the flip, so an expanded section gets the up
                // chevron as the label's end drawable and a collapsed one the down chevron.
                val iconRes = if (b.section.visibility == View.VISIBLE) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
                b.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
            }
            1 -> {
                val act = target as PaymentResultActivity
                val intent = Intent(act, MainActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP returns to a MainActivity already in the task and
                // closes the activities above it instead of stacking a new copy; finish then
                // removes the payment result screen as well.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                act.startActivity(intent)
                act.finish()
            }
            2 -> {
                val act = target as CustomerServiceActivity
                val whatsapp = act.binding.whatsapp.text.toString()
                val message = act.binding.description.text.toString()
                val vm = act.viewModel
                // Checks run in the order category, WhatsApp number, description, and only the
                // first failure is reported; isBlank rejects whitespace-only input as well as
                // empty text.
                if (vm.category == null) {
                    vm.setEvent(MessageEvent("Please select a category"))
                } else if (whatsapp.isBlank()) {
                    vm.setEvent(MessageEvent("Please enter WhatsApp number"))
                } else if (message.isBlank()) {
                    vm.setEvent(MessageEvent("Please enter description"))
                } else {
                    // Submission runs in the view model's scope, so it outlives this click but is
                    // cancelled when the view model is cleared.
                    vm.viewModelScope.launch { SubmitCategoryCoroutine(vm, whatsapp, message).invoke() }
                }
                // This event is logged on every press, including presses rejected by the checks
                // above.
                com.bumptech.glide.c_2.a.logEvent("customer_service_submit", CustomerServiceAnalytics.submitParams)
            }
            3 -> {
                val act = target as YoutubePlayerActivity
                act.player.handleClick()
            }
            4 -> {
                val dialog = target as CoinTransactionSuccessDialog
                dialog.dismiss()
            }
            5 -> {
                val act = target as LightAppActivity
                // A press while the overlay is showing stops it, and both pending handler tasks
                // are removed so no queued colour or step callback brings it back.
                if (act.overlayVisible) {
                    act.overlayVisible = false
                    act.colorHandler.removeCallbacks(act.pendingColorTask)
                    act.stepHandler.removeCallbacks(act.pendingStepTask)
                    act.setOverlayVisible(act.overlayVisible)
                } else {
                    val lightApp = act.lightApp
                    val steps = lightApp.steps
                    // A null result from parse throws NullPointerException at the !!, so startTime
                    // must match this pattern.
                    val startTime = DateFormatUtil.parse(lightApp.startTime, "yyyy-MM-dd HH:mm:ss")!!.time
                    val now = System.currentTimeMillis()
                    if (now >= startTime) {
                        var timeElapsed = now - startTime
                        // Skip the finished steps and resume the sequence in the current one
                        for (step in steps) {
                            // Example: with steps of 5000 and 3000 ms and 6500 ms elapsed, the
                            // first is skipped leaving 1500, the second matches and 3000 - 1500 =
                            // 1500 ms remain in it. Because the test is >, elapsed time exactly
                            // equal to a duration stays in that step with 0 ms left.
                            if (timeElapsed > step.duration) {
                                timeElapsed -= step.duration
                            } else {
                                act.overlayVisible = true
                                // From here timeElapsed holds the time left in the current step,
                                // and both the colour step and the scheduler receive it.
                                timeElapsed = step.duration - timeElapsed
                                act.applyColorStep(step, timeElapsed)
                                // The next step's index is passed on; after the last step this
                                // index equals steps.size.
                                act.scheduleStep(steps.indexOf(step) + 1, timeElapsed, steps)
                                break
                            }
                        }
                        // The flag is still false only when every step was skipped, which means
                        // the sequence is over; an empty step list also lands here.
                        if (!act.overlayVisible) z_2.t(act, act.getString(R.string.light_sequence_ended))
                    } else {
                        act.overlayVisible = false
                        z_2.t(act, act.getString(R.string.light_sequence_not_started))
                    }

                    // Applied once after both branches so the overlay matches whichever value the
                    // flag ended with.
                    act.setOverlayVisible(act.overlayVisible)

                }
            }
            6 -> {
                val act = target as BaseListActivity
                // The empty state is dismissed before the same page is reloaded; kind 7 does the
                // same for the fragment.
                act.emptyState.dismiss()
                act.loadCurrentPage()
            }
            7 -> {
                val frag = target as BaseListFragment
                frag.emptyState.dismiss()
                frag.loadCurrentPage()
            }
            8 -> {
                val dialog = target as ActionSheetDialog
                dialog.dismiss()
            }
            9 -> {
                val act = target as MainActivity
                val pkg = act.packageName
                try {
                    // The store app's market URI is tried first, and when no activity handles it
                    // startActivity throws ActivityNotFoundException and the web URL for the same
                    // package is opened instead. NEW_TASK is set on both intents.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    act.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$pkg")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    act.startActivity(intent)
                }
            }
            10 -> {
                val button = target as LoginButton
                // The button keeps its event name and listeners in private fields that no public member reads.
                // When CrashShield ignores SdkCore, the click does nothing. Errors are reported to
                // CrashShield instead of being thrown.
                if (!CrashShield.isIgnored(SdkCore::class.java)) {
                    try {
                        val context = button.context
                        if (!CrashShield.isIgnored(button)) {
                            try {
                                // The tap event is logged only while connected, and a failure here
                                // is reported against the button without stopping the listener
                                // dispatch below.
                                val logger = EventLogger(context, null as String?)
                                // Reads the private event-name field by reflection; the value held
                                // in applicationId is what gets logged as the event name.
                                val applicationId = SdkCore::class.java.getDeclaredField("analyticsButtonTappedEventName").apply { isAccessible = true }.get(button) as String
                                if (ConnectivityChecker.isConnected()) {
                                    logger.logEvent(applicationId, null as Bundle?)
                                }
                            } catch (error: Throwable) {
                                CrashShield.reportCrash(error, button)
                            }
                        }
                        val listener = SdkCore::class.java.getDeclaredField("externalOnClickListener").apply { isAccessible = true }.get(button) as View.OnClickListener?
                        // The external listener takes precedence; the internal one runs only when it is null.
                        if (listener != null) {
                            listener.onClick(view)
                        } else {
                            (SdkCore::class.java.getDeclaredField("internalOnClickListener").apply { isAccessible = true }.get(button) as View.OnClickListener?)?.onClick(view)
                        }
                    } catch (error: Throwable) {
                        // Reflection failures, such as a missing field, are reported against the
                        // class here, so the click does nothing.
                        CrashShield.reportCrash(error, SdkCore::class.java)
                    }
                }
            }
            11 -> {
                val dialog = target as BadgeDetailDialog
                // The same view goes to the dialog's listener before dismissing, so the listener
                // runs while the dialog is still showing.
                dialog.listener.onClick(view)
                dialog.dismiss()
            }
            12 -> {
                val activity = target as MissionDetailActivity
                AppUtils.openYoutubeVideo(activity, activity.mission.videoPath)
            }
            13 -> {
                val dialog = target as OnboardingDialog
                dialog.dismiss()
            }
            14 -> {
                val act = target as ChapterReadActivity
                // supportActionBar is null when the activity has none, and then only the page
                // container changes.
                val viewStatus = act.supportActionBar
                if (viewStatus != null) {
                    if (viewStatus.isShowing) {
                        viewStatus.hide()
                    } else {
                        viewStatus.show()
                    }
                }
                val container = act.pageContainer
                AppUtils.setVisibleWithFade(
                    container,
                    container.visibility == View.GONE
                )
            }
            15 -> {
                val act = target as CommentsActivity
                // The login result returns to CommentsActivity under request code 101010.
                act.startActivityForResult(LoginActivity.newIntent(act, null), 101010)
            }
            16 -> {
                val act = target as BarcodeActivity
                act.finish()
            }
            17 -> {
                val act = target as EventRegistrationActivity
                // The profile update result returns to EventRegistrationActivity under request
                // code 1111.
                act.startActivityForResult(
                    Intent(act, ProfileUpdateActivity::class.java),
                    1111
                )
            }
            18 -> {
                val dialog = target as CancelableDialog
                // cancel rather than dismiss, so any cancel listener set on the dialog also fires
                // before it closes.
                dialog.cancel()
            }
            19 -> {
                val t = target as SearchField
                val input = t.input
                // Nothing happens when the field has no input view; otherwise the text is cleared
                // and the field refreshed.
                if (input != null) {
                    input.text?.clear()
                    t.refresh()
                }
            }
            20 -> {
                val fab = target as FabAnimator
                fab.toggle()
            }
            21 -> {
                val t = target as PasswordToggle
                // Returns early when no input is attached.
                val p = t.passwordInput ?: return
                // Changing the transformation method can move the cursor, so the selection end is
                // saved and restored afterwards; a negative value means no selection and is
                // skipped.
                val selection: Int = p.getSelectionEnd()
                if (t.passwordInput?.getTransformationMethod() is PasswordTransformationMethod) {
                    p.setTransformationMethod(null)
                } else {
                    p.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                if (selection >= 0) {
                    p.setSelection(selection)
                }
                t.refresh()
            }
            22 -> {
                val dialog = target as HomePopupDialog
                dialog.dismiss()
            }
            23 -> {
                val b = target as BankOptionBinding
                // The root is cast to RelativeLayout, so a binding with another root type throws
                // here.
                val parent = b.root as RelativeLayout
                parent.context.startActivity(NewsTabActivity.newIntent(parent.context, "Home Section"))
            }
            24 -> {
                val b = target as ListLayoutBinding
                val parent = b.layout
                parent.context.startActivity(com.bumptech.glide.d_2.p(parent.context, "Featured Gallery"))
            }
            25 -> {
                val b = target as MaterialCardBinding
                val parent = b.layout
                parent.context.startActivity(Intent(parent.context, LoginActivity::class.java))
            }
            26 -> {
                val b = target as ListLayoutBinding
                val parent = b.layout
                // Same destination and label as kind 23, reached from a different binding type.
                parent.context.startActivity(NewsTabActivity.newIntent(parent.context, "Home Section"))
            }
            27 -> {
                val b = target as ListLayoutBinding
                val parent = b.layout
                parent.context.startActivity(Intent(parent.context, LiveStreamActivity::class.java).apply { putExtra("source", "Home Section") })
            }
            28 -> {
                val listener = target as MainNavigationAction
                listener.invoke()
            }
            else -> {
                // The fallback for every unlisted kind assumes a ListLayoutBinding, so an unlisted
                // kind paired with any other target throws ClassCastException.
                val b = target as ListLayoutBinding
                val parent = b.layout
                parent.context.startActivity(Intent(parent.context, VideoActivity::class.java).apply { putExtra("source", "Home Section") })
            }
        }
    }
}
