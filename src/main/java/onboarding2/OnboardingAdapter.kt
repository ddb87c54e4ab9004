/*
 * Shows each onboarding item as one RecyclerView entry. onCreateViewHolder inflates a single
 * layout, looks up its child views and wraps them in an OnboardingViewHolder that also carries the
 * shared decor drawable and the two listeners. onBindViewHolder resets and fills every view from
 * the item at that position: image, title, description, up to two buttons, a blurred or plain
 * backing behind the text, and the video area. No video plays here: the holder keeps the item's
 * video URI for bindPlayer, and onViewRecycled detaches the player from the view again.
 */
package onboarding2

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callbacks.ViewClickListener
import app.customerservice.ClickDispatcher
import app.profile.DispatchingLambda
import app.ui.binding3.OnboardingItemBinding
import auth.dialog.ScannerTouchListener
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import dbl.play.model.onboarding.OnboardingItem
import df.d_2
import df.f_2
import df.g_2
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView
import inflation.ViewInflater

/**
 * Adapter positions map one to one onto items, so getItemCount and the lookup in onBindViewHolder
 * stay in step. Every holder created here shares the same drawable and listener instances.
 */
class OnboardingAdapter(
    private val items: List<OnboardingItem>,
    private val decorDrawable: Drawable,
    private val actionListener: ButtonClickHandler,
    private val closeListener: DispatchingLambda,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, 2131558844, parent, false)
        // Binds the item layout; the id of the first missing view is reported
        var missingId = 2131361961
        val blurTarget = ViewBindings.findChildViewById<BlurTarget>(view, 2131361961)
        if (blurTarget != null) {
            missingId = 2131361962
            val blurView = ViewBindings.findChildViewById<BlurView>(view, 2131361962)
            if (blurView != null) {
                missingId = 2131362001
                val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131362001)
                if (button != null) {
                    missingId = 2131362009
                    val button1 = ViewBindings.findChildViewById<MaterialButton>(view, 2131362009)
                    if (button1 != null) {
                        missingId = 2131362010
                        val button2 = ViewBindings.findChildViewById<MaterialButton>(view, 2131362010)
                        if (button2 != null) {
                            missingId = 2131362053
                            // These two ConstraintLayouts are only checked for presence; neither
                            // is passed into OnboardingItemBinding.
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362053) != null) {
                                missingId = 2131362128
                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362128) != null) {
                                    missingId = 2131362426
                                    val image = ViewBindings.findChildViewById<ImageView>(view, 2131362426)
                                    if (image != null) {
                                        missingId = 2131362428
                                        val cover = ViewBindings.findChildViewById<ImageView>(view, 2131362428)
                                        if (cover != null) {
                                            missingId = 2131362711
                                            val playerView =
                                                ViewBindings.findChildViewById<PlayerView>(view, 2131362711)
                                            if (playerView != null) {
                                                missingId = 2131362723
                                                val progressBar =
                                                    ViewBindings.findChildViewById<ProgressBar>(view, 2131362723)
                                                if (progressBar != null) {
                                                    missingId = 2131362812
                                                    val clickArea =
                                                        ViewBindings.findChildViewById<FrameLayout>(view, 2131362812)
                                                    if (clickArea != null) {
                                                        missingId = 2131362813
                                                        val videoContainer =
                                                            ViewBindings.findChildViewById<RelativeLayout>(
                                                                view,
                                                                2131362813
                                                            )
                                                        if (videoContainer != null) {
                                                            missingId = 2131363300
                                                            val description =
                                                                ViewBindings.findChildViewById<TextView>(
                                                                    view,
                                                                    2131363300
                                                                )
                                                            if (description != null) {
                                                                missingId = 2131363349
                                                                val title =
                                                                    ViewBindings.findChildViewById<TextView>(
                                                                        view,
                                                                        2131363349
                                                                    )
                                                                if (title != null) {
                                                                    missingId = 2131363458
                                                                    val overlay =
                                                                        ViewBindings.findChildViewById<View>(
                                                                            view,
                                                                            2131363458
                                                                        )
                                                                    if (overlay != null) {
                                                                        // The cast requires the inflated root itself to be a
                                                                        // ConstraintLayout. Any other root type fails with
                                                                        // ClassCastException instead of the missing-view
                                                                        // message below.
                                                                        val binding = OnboardingItemBinding(
                                                                            view as ConstraintLayout,
                                                                            blurTarget,
                                                                            blurView,
                                                                            button,
                                                                            button1,
                                                                            button2,
                                                                            image,
                                                                            cover,
                                                                            playerView,
                                                                            progressBar,
                                                                            clickArea,
                                                                            videoContainer,
                                                                            description,
                                                                            title,
                                                                            overlay
                                                                        )
                                                                        return OnboardingViewHolder(
                                                                            binding,
                                                                            decorDrawable,
                                                                            actionListener,
                                                                            closeListener
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId was set to each view's id just
        // before its lookup, so if, say, the title is absent, the message names the title's
        // resource rather than an earlier one.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun getItemCount(): Int = items.size

    /**
     * onCreateViewHolder only ever returns OnboardingViewHolder, so the cast holds. Clearing the
     * player from the PlayerView and dropping the listener reference stops a reused holder from
     * carrying the previous page's video into another position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as OnboardingViewHolder).apply {
            binding.playerView.player = null
            playerListener = null
        }
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OnboardingViewHolder
        val item = items[position]

        val binding = holder.binding

        // Visibility is set on every bind, so a reused holder hides a stale image when the new
        // item has none. The load itself is queued through Coil and fills the view later.
        binding.image.isVisible = item.imagePath != null
        item.imagePath?.let { url ->
            binding.image.context.imageLoader.enqueue(
                ImageRequest.Builder(binding.image.context)
                    .data(url)
                    .target(binding.image)
                    .build()
            )
        }
        // A fresh listener tied to this holder replaces the one from any earlier position.
        binding.clickArea.setOnClickListener(ViewClickListener(15, holder))
        // Title and description visibility test only for null, so a blank string still shows an
        // empty view even though hasText below treats it as absent.
        binding.title.isVisible = item.title != null
        binding.title.text = item.title

        binding.description.isVisible = item.description != null
        binding.description.text = item.description

        // True when the title or the description has non-blank text. For example, title "Welcome"
        // with a null description gives true, while a title of only spaces and no description
        // gives false.
        val hasText = listOf(
            item.title,
            item.description,
        ).any { !it.isNullOrBlank() }

        // The binding's fields are remapped. btn1 is button2, the slot for a lone button when
        // there is no text; btn2 and btn3 are button and button1, the slots used when there is
        // text or there are two buttons.
        val btn1 = binding.button2
        val btn2 = binding.button
        val btn3 = binding.button1

        // All three start hidden on each bind, so buttons left visible by a previous item don't
        // show for this one; the when below reveals only the ones it fills.
        listOf(btn1, btn2, btn3).forEach { it.isVisible = false }

        // Blur is used only with text on API 31 (S) or later. With text on older versions the
        // plain overlay shows instead, and without text neither does. Example: API 30 with a title
        // gives a visible overlay and no blur setup.
        val shouldUseBlurView = hasText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        binding.overlay.isVisible = hasText && !shouldUseBlurView

        binding.blurView.apply {
            if (shouldUseBlurView) {
                // BlurTarget.A picks which of the two setups is built, and g_2 is created only for
                // the d_2 branch. The previous q has a() called on it before it is replaced.
                val hardwareRendering = BlurTarget.A
                val algorithm = if (hardwareRendering) null else g_2(context)
                q.a()
                q =
                    if (hardwareRendering) f_2(
                        this,
                        binding.blurTarget,
                        A
                    ) else d_2(
                        this,
                        binding.blurTarget,
                        A,
                        algorithm
                    )
                q.b(holder.decorDrawable).q()
                clipToOutline = true
            }
        }

        // Only the button count picks the layout. With zero or one button the blur view follows
        // hasText; with two or more it is shown even when hasText is false.
        when (item.buttons.size) {
            0 -> binding.blurView.isVisible = hasText
            1 -> {
                // Single button
                val targetBtn = if (hasText) btn2 else btn1
                val button = item.buttons[0]
                targetBtn.isVisible = true
                targetBtn.text = button.title
                targetBtn.setOnClickListener(ClickDispatcher(holder, button, "button_1", 17))
                binding.blurView.isVisible = hasText
            }

            else -> {
                // Only the first two buttons are used, so with three buttons take(2) drops the
                // third. They fill button and button1 in order and get the labels button_1 and
                // button_2.
                item.buttons.take(2)
                    .zip(listOf(btn2, btn3))
                    .forEachIndexed { index, (button, btn) ->
                        val label = if (index == 0) "button_1" else "button_2"
                        btn.apply {
                            isVisible = true
                            text = button.title
                            setOnClickListener(ClickDispatcher(holder, button, label, 17))
                        }
                    }
                binding.blurView.isVisible = true
            }
        }

        // bindPlayer reads this URI later. A null videoPath leaves it null, which hides the video
        // container and makes bindPlayer return early.
        holder.videoUri = item.videoPath?.toUri()

        binding.videoContainer.isVisible = holder.videoUri != null

        // Each bind returns the player view to an idle state: no player, progress bar hidden and
        // cover showing. A player is attached only by bindPlayer.
        binding.playerView.apply {
            player = null
            binding.progressBar.isVisible = false
            binding.cover.isVisible = true

            // bindPlayer later swaps in its own touch listener once a player is attached.
            setOnTouchListener(ScannerTouchListener(2, holder))
        }
    }
}
