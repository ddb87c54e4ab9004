/*
 * Shows one inbox notification whose id comes from the launching intent, and leaves loading and
 * deletion to InboxDetailPresenter, with this activity as its callbacks. onCreate checks that the
 * id extra is present, builds the presenter, sets up the toolbar and a swipe-refresh layout that
 * serves only as a loading indicator, and starts the load only when the device is online. The
 * options menu offers delete, which asks for confirmation in a bottom sheet before it calls the
 * presenter.
 */
package dbl.play.ui.inbox.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.ui.list.BaseActivity
import checks.requireArgument
import app.ui.binding3.SwipeDetailBinding
import dbl.play.R
import dialogs.BottomSheetDialog
import helpers.AppUtils
import inboxdetail.InboxDetailActivityCallbacks
import inboxdetail.InboxDetailPresenter
import kotlinx.coroutines.launch
import util.NetworkUtils
import util.ViewFinder as ToolbarUtils

class InboxDetailActivity : BaseActivity(), InboxDetailActivityCallbacks {

    lateinit var presenter: InboxDetailPresenter

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        SwipeDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        requireArgument(this, intent.hasExtra("notification-id"))
        val notificationId = intent.getLongExtra("notification-id", 0)
        presenter = InboxDetailPresenter(notificationId, this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        ToolbarUtils.setupToolbar(this, toolbar, getString(R.string.notification_details), true)

        // Pull-to-refresh is turned off, so the spinner appears only when the code sets
        // isRefreshing while the notification loads.
        binding.refresh.isEnabled = false
        binding.refresh.setColorSchemeResources(R.color.red_Facebook)

        // When offline, only a toast is shown and no request is made, so the screen stays empty.
        if (!NetworkUtils.isConnected(this)) {
            AppUtils.showToast(this)
        } else {
            // Show the loading indicator before the request starts
            val view = presenter.view
            if (view != null) {
                (view as InboxDetailActivity).binding.refresh.isRefreshing = true
            }
            // The spinner is switched on before the load is launched, so it shows for the whole
            // request.
            presenter.launch { presenter.loadNotification() }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.inbox_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> showDeleteConfirmation()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showDeleteConfirmation() {
        BottomSheetDialog(this, R.string.delete_notification_title, R.string.delete_notification_message)
            .apply {
                prepare()
                setMessage(R.string.delete_confirmation)
                // The presenter deletes only when the user taps the positive button. Dismissing
                // the sheet leaves the notification in place.
                setPositiveButton(R.string.yes, { presenter.delete() }, true)
                show()
            }
    }
}
