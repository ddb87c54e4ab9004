/*
 * Shows one chat message inside a full-screen, transparent, dimmed dialog, with actions to dismiss
 * it or copy its text. The caller must assign data, and usually anchor, before the view is
 * created, because onViewCreated reads them right away. The message's sender is compared with the
 * account in AccountHolder to pick a layout: a right-hand bubble for the user's own messages, or a
 * left-hand bubble with avatar and optional colored name for anyone else's. Clicks on the
 * container and on the copy button go to OptionClickListener, which reads data and anchor back
 * from this dialog.
 */
package chatroom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import app.color.UserColors
import app.scroll.ScrollToEndRunnable
import session.AccountHolder
import app.util.formatTime
import coil.load
import coil.request.CachePolicy
import dbl.play.chat.R
import dbl.play.chat.databinding.DialogRoomChatOptionBinding
import tabs.ViewBindingDelegate
import kotlin.math.abs

class ChatOptionDialog : DialogFragment() {
    companion object {}

    /**
     * The message to display; reading it before assignment throws
     * UninitializedPropertyAccessException, so it must be set before the dialog is shown.
     */
    lateinit var data: UserMessage
    /**
     * Only the copy action reads this; when it is null, copying is skipped but the dialog is still
     * dismissed.
     */
    var anchor: AnchorHolder? = null
    var topOffset = 0
    var bottomOffset = 0
    var leftOffset = 0
    var rightOffset = 0

    /**
     * Affects only messages from other users: the sender name is shown and colored only when this
     * is true.
     */
    var showColors = false

    private val binding by ViewBindingDelegate(DialogRoomChatOptionBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_room_chat_option, container, false)
    }

    /**
     * The window exists by onStart, so its size and background are set here. A MATCH_PARENT window
     * with a transparent background lets the layout draw the bubble over a 50% dim of the screen
     * behind it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )

            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(0.5f)

            com.bumptech.glide.d_2.s(it, false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(binding) {
            container.setOnClickListener(OptionClickListener(this@ChatOptionDialog, 0))
            copyButton.setOnClickListener(OptionClickListener(this@ChatOptionDialog, 1))

            val options = data
            // Throws IllegalStateException if no account is loaded, so the dialog cannot be opened
            // before an account exists.
            val account = AccountHolder.account ?: error("Account is not initialized")
            val isSentByMe = options.isSentBy(account.accountId.toLong())

            val timestamp = options.createdAtUnix
            val message = options.message

            val imageUrl = options.imageUrl

            if (isSentByMe) {
                imageBinding.leftContainer.visibility = View.GONE
                userBinding.rightContainer.visibility = View.VISIBLE

                userBinding.image.apply {
                    // The image view is hidden when there is no URL, but load is still called with
                    // the null value.
                    visibility = if (imageUrl != null) View.VISIBLE else View.GONE

                    load(
                        data = imageUrl,
                        builder = {
                            diskCachePolicy(CachePolicy.ENABLED)
                            memoryCachePolicy(CachePolicy.ENABLED)
                        },
                    )
                }

                userBinding.messageView.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    text = message
                }

                userBinding.createdAtView.text = timestamp.formatTime()
            } else {
                imageBinding.leftContainer.visibility = View.VISIBLE
                userBinding.rightContainer.visibility = View.GONE

                imageBinding.image.apply {
                    visibility = if (imageUrl != null) View.VISIBLE else View.GONE

                    load(
                        data = imageUrl,
                        builder = {
                            diskCachePolicy(CachePolicy.ENABLED)
                            memoryCachePolicy(CachePolicy.ENABLED)
                        },
                    )
                }

                imageBinding.senderName.apply {
                    movementMethod = LinkMovementMethod.getInstance()

                    val sender = options.sender
                    text = sender?.name
                    visibility = if (showColors) View.VISIBLE else View.GONE

                    if (showColors) {
                        // Pick a stable color per sender from the palette
                        val colors = UserColors.colors
                        // Example: if the sender id string hashes to -7 and the palette has 5
                        // entries, abs gives 7 and 7 % 5 picks entry 2. A null sender gives the
                        // string "null", so every sender without an id shares one color.
                        setTextColor(
                            Color.parseColor(
                                colors[abs(sender?.id.toString().hashCode()) % colors.size] as String,
                            ),
                        )
                    }
                }

                imageBinding.messageView.text = message
                imageBinding.createdAtView.text = timestamp.formatTime()
                imageBinding.avatar.load(
                    data = options.sender?.avatar,
                    builder = {
                        memoryCachePolicy(CachePolicy.ENABLED)
                        diskCachePolicy(CachePolicy.ENABLED)
                    },
                )
            }

            // Posted to the container's queue, so the scroll runs after the pending layout pass
            // rather than before the views are measured.
            container.post(
                ScrollToEndRunnable(3, this@ChatOptionDialog),
            )

            // Asks for window insets to be dispatched to the container again once the content is
            // in place.
            ViewCompat.requestApplyInsets(container)
        }
    }
}
