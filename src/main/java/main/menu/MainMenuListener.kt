/*
 * Supplies MainActivity's options menu, with `kind` choosing between two menus. When `kind` is 0
 * it inflates menu_main, shows the logged-in or logged-out group each time the menu is prepared,
 * and adjusts the password and delete-account items from the current Account. When `kind` is
 * anything else it inflates menu_main_normal. Item clicks are split by `kind` the same way: the
 * first set starts screens, shows a dialog or sends a store command, and the second gates ticket
 * and nearby-match navigation behind login. Every click path returns true, so each item reaching
 * this provider counts as handled.
 */
package main.menu

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import app.deleteaccount.DeleteAccountFragment
import prefs.AuthSessionManager
import app.events2.AndroidUiUtils
import app.deeplink.BasePlayerController.Companion.sendCommand
import app.store.StoreDestination
import app.tickets.MyTicketsDestination
import app.tickets.NearbyMatchesDestination
import com.bumptech.glide.c_2
import dbl.play.R
import dbl.play.core.presentation.scanner.QrScannerActivity
import dbl.play.model.auth.Account
import dbl.play.model.auth.AuthRepositoryLegacy
import dbl.play.ui.auth.password.update.UpdatePasswordActivity
import dbl.play.ui.auth.register.RegistrationActivity
import dbl.play.ui.comic.list.ComicsActivity
import dbl.play.ui.inbox.InboxActivity
import dbl.play.ui.main.MainActivity
import dbl.play.ui.scan.BarcodeActivity
import dbl.play.ui.team.myteam.MyTeamActivity

/**
 * `kind` is fixed at construction and decides which menu resource and which click table apply for
 * the whole life of the provider.
 */
class MainMenuListener(
    private val activity: MainActivity,
    private val kind: Int
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        if (kind != 0) {
            inflater.inflate(R.menu.menu_main_normal, menu)
            return
        }
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onMenuClosed(menu: Menu) {}

    /**
     * Runs each time the menu is about to be shown, so visibility follows login changes without
     * re-inflating. Menus other than kind 0 are left as inflated.
     */
    override fun onPrepareMenu(menu: Menu) {
        if (kind != 0) return
        val isLoggedIn = AuthSessionManager.isLoggedIn()
        menu.setGroupVisible(R.id.logged_in_items, isLoggedIn)
        menu.setGroupVisible(R.id.not_logged_in_items, !isLoggedIn)
        // When logged out, the logged-in group is already hidden, so the account lookups below are
        // skipped.
        if (!isLoggedIn) return
        val account = Account.getInstance()
        // Despite its name, this flag is true only when the account has a non-empty email
        // (TextUtils.isEmpty treats null as empty). It decides whether the password item is shown
        // at all, while hasPassword() only picks its title.
        val hasPassword = !TextUtils.isEmpty(account.email)
        val hasPasswordFlag = account.hasPassword()
        val changePwdItem = menu.findItem(R.id.change_pwd)
        if (hasPassword) {
            changePwdItem.isVisible = true
            changePwdItem.setTitle(
                if (hasPasswordFlag) R.string.label_update_password else R.string.label_create_password_set_email
            )
        } else {
            changePwdItem.isVisible = false
        }
        val deleteAccountItem = menu.findItem(R.id.delete_account)
        // The span runs from 0 to the full title length, so the whole delete-account label is
        // drawn in red.
        val coloredTitle = SpannableString(activity.getString(R.string.menu_delete_account))
        coloredTitle.setSpan(ForegroundColorSpan(Color.RED), 0, coloredTitle.length, 0)
        deleteAccountItem.title = coloredTitle
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Local copy of the activity field, used by every branch below.
        val activity = this@MainMenuListener.activity
        if (kind == 0) {
            when (item.itemId) {
                R.id.buy_ticket -> {
                    val intent = Intent(activity, MyTeamActivity::class.java)
                    intent.putExtra("source", "Main Menu")
                    activity.startActivity(intent)
                }
                R.id.scan_qrcode -> {
                    val intent = Intent(activity, QrScannerActivity::class.java)
                    intent.putExtra("qr-scanner-auto-process", true)
                    intent.putExtra("qr-scanner-continuous-scan", true)
                    activity.startActivity(intent)
                }
                R.id.profile -> {
                    val qrCode = Account.getInstance().qrCode
                    val intent = Intent(activity, BarcodeActivity::class.java)
                    // The account's QR code is read when the item is clicked and passed to
                    // BarcodeActivity under the repository's parameter key.
                    intent.putExtra(AuthRepositoryLegacy.PARAM_QR_CODE, qrCode)
                    activity.startActivity(intent)
                }
                R.id.sign_in -> {
                    activity.startActivity(Intent(activity, RegistrationActivity::class.java))
                }
                R.id.notifications -> {
                    activity.startActivity(Intent(activity, InboxActivity::class.java))
                    c_2.a.logEvent("user_inbox_list_view", null)
                }
                R.id.comic -> {
                    activity.startActivity(Intent(activity, ComicsActivity::class.java))
                }
                R.id.change_pwd -> {
                    activity.startActivity(Intent(activity, UpdatePasswordActivity::class.java))
                }
                R.id.delete_account -> {
                    val fm = activity.getSupportFragmentManager()
                    // The tag lookup stops a second dialog from being stacked when the item is
                    // tapped again while one is still showing.
                    if (fm.findFragmentByTag("delete-account") == null) {
                        DeleteAccountFragment().show(fm, "delete-account")
                    }
                }
                R.id.store -> {
                    sendCommand(StoreDestination(activity))
                }
                else -> {}
            }
            // Ids not listed above also return true, so no kind-0 item click is passed on to other
            // handlers.
            return true
        }
        return when (item.itemId) {
            R.id.menuMyTicket -> {
                // A logged-out user gets the confirm dialog instead of the tickets screen. The
                // nearby-matches branch below follows the same rule.
                if (!AuthSessionManager.isLoggedIn()) {
                    AndroidUiUtils.showConfirmDialog(activity, null)
                } else {
                    sendCommand(MyTicketsDestination(activity))
                }
                true
            }
            R.id.menuNearbyMatches -> {
                if (!AuthSessionManager.isLoggedIn()) {
                    AndroidUiUtils.showConfirmDialog(activity, null)
                } else {
                    sendCommand(NearbyMatchesDestination(activity))
                }
                true
            }
            else -> true
        }
    }

    private fun handleFirstMenu(menu: Menu?) {}

    private fun handleSecondMenu(menu: Menu?) {}

    private fun handleThirdMenu(menu: Menu?) {}
}
