package inboxdetail

import android.app.Activity
import android.view.View
import android.widget.Toast
import app.api4.InboxRemoteSource
import app.ui.actions.ClickActionListener
import coil.load
import dbl.play.core.domain.DataResult
import dbl.play.ui.inbox.detail.InboxDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Loads one inbox message into its detail screen, and deletes it on request. Work runs on the main
 * scope, so results land on the screen's thread; [view] is null once the screen is gone.
 */
class InboxDetailPresenter(
    private val notificationId: Long,
    view: InboxDetailActivityCallbacks?
) : CoroutineScope by MainScope() {

    var view: InboxDetailActivityCallbacks? = view

    /** Fetches the message and shows it; an error is shown as a toast. */
    suspend fun loadNotification() {
        val result = InboxRemoteSource.fetchInboxThread(notificationId)
        val activity = view as InboxDetailActivity? ?: return
        activity.binding.refresh.isRefreshing = false
        if (activity.isFinishing) return
        when (result) {
            is DataResult.Success -> {
                val inbox = result.data?.data ?: return
                val binding = activity.binding
                binding.title.text = inbox.title
                binding.subtitle.text = formatDate(inbox.createdAt, inbox.dateFormat)
                binding.caption.text = inbox.summary
                binding.footer.text = text.CoroutineLauncher.fromHtml(inbox.description, 63)
                binding.image.visibility = if (inbox.image.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.image.load(inbox.image)
                binding.button.visibility = if (inbox.link.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.button.text = inbox.buttonText
                binding.button.setOnClickListener(ClickActionListener(27, inbox, activity))
            }
            is DataResult.Error -> Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Deletes the message; on success the screen closes and tells the list to drop it. */
    fun delete() {
        val activity = view as InboxDetailActivity? ?: return
        activity.binding.refresh.isRefreshing = true
        launch {
            val result = InboxRemoteSource.fetchInboxMessage(notificationId)
            activity.binding.refresh.isRefreshing = false
            when (result) {
                is DataResult.Success -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                is DataResult.Error -> Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun formatDate(value: String, pattern: String): String = try {
        val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(value)
        if (date == null) value else SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(date)
    } catch (e: java.text.ParseException) {
        value
    }
}
