package deeplink

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import app.callback2.MediaDownloadUtils
import com.bumptech.glide.Glide
import dbl.play.R
import dbl.play.model.UserLegacy
import dbl.play.model.quest.QuestBadge
import imaging.BitmapFileSaver

/**
 * Shares a badge card: loads the badge's image into [badgeImage] and the user's avatar into
 * [avatarImage] off the main thread, then draws the laid-out [card] to a picture and hands it to
 * the share sheet. Run it on a background executor.
 */
class BadgeShareTask(
    private val badgeImage: ImageView?,
    private val questBadge: QuestBadge,
    private val avatarImage: ImageView?,
    private val userLegacy: UserLegacy,
    private val activity: Activity,
    private val card: View
) : Runnable {

    override fun run() {
        // An image that can't be loaded (a user without an avatar) leaves its view as it is; the
        // card is shared all the same.
        val badge = runCatching {
            Glide.with(activity).asBitmap().load(questBadge.imagePath).submit().get()
        }.getOrNull()
        val avatar = runCatching {
            Glide.with(activity).asBitmap().load(userLegacy.avatar).circleCrop().submit().get()
        }.getOrNull()
        activity.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            if (badge != null) badgeImage?.setImageBitmap(badge)
            if (avatar != null) avatarImage?.setImageBitmap(avatar)
            card.measure(
                View.MeasureSpec.makeMeasureSpec(card.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(card.height, View.MeasureSpec.EXACTLY)
            )
            card.layout(0, 0, card.measuredWidth, card.measuredHeight)
            val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
            card.draw(Canvas(bitmap))
            val file = BitmapFileSaver.saveBitmap(activity, bitmap, "quest_badge.png")
            val uri = FileProvider.getUriForFile(activity, activity.getString(R.string.fileprovider_authority), file)
            MediaDownloadUtils.shareImage(activity, uri, null, null)
        }
    }
}
