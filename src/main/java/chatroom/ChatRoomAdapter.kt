/*
 * Binds a list of ChatMessage items into a RecyclerView using five row types. getItemViewType maps
 * each message to a type number, onCreateViewHolder inflates the matching layout and holder for
 * that number, and onBindViewHolder casts the item at the position back to the type that holder
 * expects. For this reason, the three places must stay in step. User-message rows load images with
 * Coil and forward image clicks and long presses to the callbacks given to the constructor, and
 * long presses also receive the lifecycleOwner coroutine scope.
 */
package chatroom

import androidx.constraintlayout.widget.ConstraintLayout
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.DiffCallback
import app.util.toDayString
import app.util.formatTime
import app.color.UserColors
import app.finder.purchase.ClickAction
import coil.load
import coil.request.CachePolicy
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.chat.R
import itembinding.EmptyStateBinding
import dbl.play.chat.databinding.ImageMessageBinding
import dbl.play.chat.databinding.UserMessageBinding
import kotlin.math.abs

/**
 * currentUserId splits user messages into own and others' rows. The three callbacks are only
 * wrapped in listeners here and are called when rows are clicked or long-pressed.
 */
class ChatRoomAdapter(
    private val lifecycleOwner: LifecycleCoroutineScope,
    private val currentUserId: Long,
    private val onItemClickListener: (ChatMessage) -> Unit,
    private val onImageClickListener: (UserMessage) -> Unit,
    private val onLongClickListener: (
        UserMessage,
        ConstraintLayout,
        Boolean,
    ) -> Unit,
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(DiffCallback(5) as DiffUtil.ItemCallback<ChatMessage>) {

    /**
     * Setting this does not rebind rows already on screen; only rows bound after the change pick
     * up the new value.
     */
    var showNames: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Each number here must match the one getItemViewType returns for that message class, or
        // creation throws at the else branch.
        return when (viewType) {
            0 -> {
                ImagePreviewViewHolder(
                    UserMessageBinding.bind(
                        inflater.inflate(R.layout.user_message, parent, false),
                    ),
                )
            }
            1 -> {
                ImageViewHolder(
                    ImageMessageBinding.bind(
                        inflater.inflate(R.layout.image_message, parent, false),
                    ),
                )
            }
            2 -> {
                val view = inflater.inflate(R.layout.system_message, parent, false)
                // The binding is built by hand, so a missing message_text view is reported with
                // the same NullPointerException text that generated bindings use.
                val messageView = ViewBindings.findChildViewById<TextView>(view, R.id.message_text)
                if (messageView == null) {
                    val resourceName = view.resources.getResourceName(R.id.message_text)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

                ListViewHolder(
                    EmptyStateBinding(2, messageView, view as RelativeLayout),
                )
            }

            3 -> {
                val view = inflater.inflate(R.layout.typing_indicator, parent, false)
                // missingId starts at avatar and moves to typing_animation only after the avatar
                // is found, so the exception names the first view that was actually missing.
                var missingId = R.id.avatar
                val avatar = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.avatar)
                if (avatar != null) {
                    missingId = R.id.typing_animation
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.typing_animation) != null) {
                        // return here leaves onCreateViewHolder directly with the typing holder;
                        // falling through means one of the two views was absent.
                        return ThumbnailViewHolder(
                            EmptyStateBinding(0, avatar, view as RelativeLayout),
                        )
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            4 -> {
                val view = inflater.inflate(R.layout.terms_and_conditions_message, parent, false)
                // The root cast happens before the child lookup, so a layout whose root is not a
                // CardView fails with ClassCastException rather than the missing-view message.
                val cardView = view as CardView
                val messageView = ViewBindings.findChildViewById<TextView>(view, R.id.message_text)
                if (messageView == null) {
                    val resourceName = view.resources.getResourceName(R.id.message_text)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

                TermsViewHolder(
                    EmptyStateBinding(3, messageView, cardView),
                )
            }
            else -> {
                throw IllegalArgumentException(
                    "Unknown view type: $viewType",
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these four classes cover every ChatMessage; a new
        // subclass would have to be added here to compile.
        return when (val message = getItem(position)) {
            is SystemMessage -> {
                2
            }
            is Typing -> {
                3
            }
            is TermsAndConditions -> {
                4
            }
            is UserMessage -> {
                // Own messages get type 0 and everyone else's get type 1. Both are UserMessage,
                // but they use different layouts and holders.
                if (message.isSentBy(currentUserId)) {
                    0
                } else {
                    1
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Each branch casts getItem(position) to the class its view type was created for; a
        // mismatch between getItemViewType and onCreateViewHolder would surface here as
        // ClassCastException.
        when (holder) {
            is ImagePreviewViewHolder -> {
                val message = getItem(position) as UserMessage

                val currentContext = lifecycleOwner
                val clickListener = onImageClickListener
                val longClickListener = onLongClickListener

                val binding = holder.binding
                val imageView = binding.image

                imageView.apply {
                    visibility = if (message.imageUrl != null) View.VISIBLE else View.GONE

                    load(
                        data = message.imageUrl,
                        builder = {
                            diskCachePolicy(CachePolicy.ENABLED)
                            memoryCachePolicy(CachePolicy.ENABLED)
                        },
                    )

                    // Image clicks pass the message to onImageClickListener. The 0 here and the 1
                    // in the other-user branch are the only difference between the two image
                    // listeners.
                    setOnClickListener(ClickListenerAdapter(clickListener, message, 0))
                }

                binding.messageView.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    text = message.message
                }

                val timestamp = message.createdAtUnix
                binding.createdAtView.text = timestamp.formatTime()

                with(binding.dateView) {
                    // The date header is set back to GONE in the else branch, because recycled
                    // rows would otherwise keep a header from an earlier message.
                    if (message.isFirstMessageOfDay) {
                        text = timestamp.toDayString()
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                // One listener instance is attached to both the root and the message text. The
                // text has LinkMovementMethod and handles its own touches, so it needs its own
                // long-click hook.
                val clickListener2 =
                    SendLongClickListener(
                        state = message,
                        keyboardHelper = holder,
                        binding = binding,
                        lifecycleOwner = currentContext,
                        listener = longClickListener,
                    )

                binding.root.setOnLongClickListener(clickListener2)
                binding.messageView.setOnLongClickListener(clickListener2)
            }

            is ImageViewHolder -> {
                val message = getItem(position) as UserMessage

                val currentContext = lifecycleOwner
                val clickListener = onImageClickListener
                val longClickListener = onLongClickListener

                val binding = holder.binding
                val imageView = binding.image

                imageView.apply {
                    visibility = if (message.imageUrl != null) View.VISIBLE else View.GONE

                    load(
                        data = message.imageUrl,
                        builder = {
                            diskCachePolicy(CachePolicy.ENABLED)
                            memoryCachePolicy(CachePolicy.ENABLED)
                        },
                    )

                    setOnClickListener(ClickListenerAdapter(clickListener, message, 1))
                }

                val sender = message.sender

                binding.senderName.apply {
                    movementMethod = LinkMovementMethod.getInstance()

                    text = sender?.name
                    visibility = if (showNames) View.VISIBLE else View.GONE

                    // Same palette pick as the option dialog: for a hash of 12 and 5 colors,
                    // abs(12) % 5 selects entry 2, so a given sender id always maps to the same
                    // color.
                    if (showNames) {
                        // Pick a stable color per sender from the palette
                        val colors = UserColors.colors
                        setTextColor(
                            Color.parseColor(
                                colors[abs(sender?.id.toString().hashCode()) % colors.size] as String,
                            ),
                        )
                    }
                }

                binding.messageView.text = message.message

                val timestamp = message.createdAtUnix
                binding.createdAtView.text = timestamp.formatTime()

                binding.avatar.load(
                    data = sender?.avatar,
                    builder = {
                        diskCachePolicy(CachePolicy.ENABLED)
                        memoryCachePolicy(CachePolicy.ENABLED)
                    },
                )

                with(binding.dateView) {
                    if (message.isFirstMessageOfDay) {
                        text = timestamp.toDayString()
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                // For other users' messages only the root gets a long-click listener, and the
                // current showNames value is passed on as flag so the option dialog can match the
                // row's name display.
                binding.root.setOnLongClickListener(
                    ChatLongClickListener(
                        state = message,
                        keyboardHelper = holder,
                        binding = binding,
                        lifecycleOwner = currentContext,
                        listener = longClickListener,
                        flag = showNames,
                    ),
                )
            }

            is ThumbnailViewHolder -> {
                val message = getItem(position) as Typing

                // For view type 3, contentView was built from the avatar image view, so this cast
                // holds for every typing row.
                val imageView = holder.binding.contentView as ShapeableImageView
                val imageUrl = message.sender?.avatar

                imageView.load(
                    data = imageUrl,
                    builder = {
                        diskCachePolicy(CachePolicy.ENABLED)
                        memoryCachePolicy(CachePolicy.ENABLED)
                    },
                )
            }

            is ListViewHolder -> {
                val message = getItem(position) as SystemMessage

                val listener = onItemClickListener

                with(holder.binding.contentView as TextView) {
                    // The text is fixed HTML whatever the system message contains; the message
                    // itself is only passed to the click action along with onItemClickListener.
                    text = HtmlCompat.fromHtml(
                        "You Blocked this friend. <font color='#0959B3'>Unblock</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    )

                    setOnClickListener(ClickAction(3, listener, message))
                }
            }
            is TermsViewHolder -> {
                // Terms text is parsed as HTML, and LinkMovementMethod is set so that links in it
                // respond to taps.
                val message = getItem(position) as TermsAndConditions

                val binding = holder.binding

                (binding.contentView as TextView).text =
                    HtmlCompat.fromHtml(message.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                (binding.contentView as TextView).movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
