/*
 * Hosts full-screen onboarding pages in a pager, with one shared video player moved to whichever
 * page is active. The view model is created from a numeric id at the end of the launch URI, and
 * handleEvent reacts to its states. On success it builds the adapter and wires up the page
 * indicator; on error it shows a toast and closes. onStart creates the player and registers the
 * page callback, and onStop undoes both and releases the player. attachPageHolder unbinds the
 * player from the previous holder, binds it to the holder at the new position, and records that
 * position.
 */
package dbl.play.ui.onboarding

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import onboarding2.ButtonClickHandler
import onboarding2.ErrorState
import onboarding2.OnboardingAdapter
import app.callback3.OnboardingIdle
import onboarding2.OnboardingState
import onboarding2.OnboardingViewHolder
import onboarding2.PlayerViewModel
import onboarding2.SuccessState
import app.ui.list.ItemActionListener
import app.listener.CallbackDispatcher
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.Assertions
import app.mvi.StateActivity
import app.once.UiEvent
import app.once.UiState
import video.VideoPlayerBuilder as PlayerBuilder
import video.VideoPlayerControl
import app.profile.DispatchingLambda
import app.callbacks.BackgroundTaskRunnable
import app.ui.binding3.IndicatorPagerBinding
import app.util.dpToPx
import app.util2.AppUtils
import dbl.play.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnboardingActivity : StateActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { IndicatorPagerBinding.inflate(layoutInflater) }
    /**
     * The id is the last path segment of the intent's data parsed as a Long; for ".../items/42" it
     * is 42, and it is null when there is no data, no path, or a non-numeric segment such as
     * "abc".
     */
    override val viewModel: PlayerViewModel by viewModel { parametersOf(intent.data?.lastPathSegment?.toLongOrNull()) }

    var player: VideoPlayerControl? = null
    var adapter: OnboardingAdapter? = null
    /**
     * Starting at NO_POSITION makes the first attachPageHolder call skip the detach step.
     */
    var currentPosition = RecyclerView.NO_POSITION
    /**
     * The same instance is registered in onStart and unregistered in onStop, so it must not be
     * replaced between those calls.
     */
    val pageChangeCallback = CallbackDispatcher(5, this)

    override fun handleEvent(state: UiState) {
        // The cast throws ClassCastException for any other UiState subtype.
        state as OnboardingState

        when (val uiState = state.status) {
            is ErrorState -> {
                AppUtils.showToastWithDuration(1, this, uiState.message)
                finish()
            }

            OnboardingIdle -> {}

            is SuccessState -> {
                // The adapter exists only after a success state; the `!!` throws if the window's
                // decor view has no background.
                adapter = OnboardingAdapter(
                    items = uiState.onboarding,
                    decorDrawable = window.decorView.background!!,
                    actionListener = ButtonClickHandler(this),
                    closeListener = DispatchingLambda(28, this),
                )
                binding.pager.adapter = adapter
                binding.indicator.apply {
                    val normalColor = ContextCompat.getColor(context, R.color.surface_scrim)
                    val checkedColor = Color.parseColor("#0959B3")
                    q.e = normalColor
                    q.f = checkedColor
                    val size = dpToPx(8).toFloat()
                    q.i = size.toFloat()
                    q.j = size.toFloat()
                    q.h = size.toFloat()
                    q.g = dpToPx(6).toFloat()
                    q.c = 0
                    q.b = 4
                }
                // Setup pager and indicator
                binding.indicator.setupWithViewPager(binding.pager)
            }
        }
    }

    override fun renderState(event: UiEvent) {
    }

    // finds the view holder at `position` and hands the player to it
    fun attachPageHolder(position: Int) {
        // Before onStart and after onStop the player is null, so the call does nothing and
        // currentPosition is left unchanged.
        val p = player ?: return
        // The pager's first child is expected to be a RecyclerView; if it is not, the method
        // returns without updating currentPosition.
        val recycler = binding.pager.getChildAt(0) as? RecyclerView ?: return

        // detach from previously active holder
        if (currentPosition != RecyclerView.NO_POSITION) {
            // Failures are caught separately here so that a failed detach does not stop the attach
            // below.
            try {
                val oldHolder = recycler.findViewHolderForAdapterPosition(currentPosition)
                (oldHolder as? OnboardingViewHolder)?.unbindPlayer(p)
            } catch (t: Throwable) {
                Log.w("OnboardingActivity", "error detaching prev holder: ${t.message}")
            }
        }

        // attach to new pos
        try {
            // A position whose holder is not currently laid out yields null.
            val newHolder = recycler.findViewHolderForAdapterPosition(position)
            val holder = newHolder as? OnboardingViewHolder
            // The run block runs whenever the left side is null, which includes the case where no
            // OnboardingViewHolder exists at this position.
            holder?.bindPlayer(p) ?: run {
                // no holder at this position, so pause
                p.setPlayWhenReady(false)
            }
        } catch (t: Throwable) {
            Log.w("OnboardingActivity", "error attaching new holder: ${t.message}")
        }

        // Recorded even when attaching failed, so the next call tries to detach from this
        // position.
        currentPosition = position
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the layout is set here; the pager's adapter arrives later through handleEvent.
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        val builder = PlayerBuilder(this)
        // A builder may be built only once; a fresh builder is made on every onStart because
        // onStop releases the previous player.
        Assertions.checkState(!builder.buildCalled)
        builder.buildCalled = true
        val control = VideoPlayerControl(builder)
        // Movie content played as media; the player leaves audio focus alone.
        val trackParameters = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .setFlags(0)
            .setUsage(C.USAGE_MEDIA)
            .setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL)
            .setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO)
            .build()
        control.setAudioAttributes(trackParameters, false)
        player = control

        // listen for page changes
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        // post queues the runnable on the pager's message queue, so it runs after onStart returns
        // instead of inside it.
        binding.pager.post(BackgroundTaskRunnable(12, this))
    }

    override fun onStop() {
        super.onStop()
        // Unregistering first keeps page changes from reaching attachPageHolder while the player
        // is being torn down.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        player?.let { p ->
            try {
                val r = binding.pager.getChildAt(0) as? RecyclerView
                val holder = r?.findViewHolderForAdapterPosition(currentPosition) as? OnboardingViewHolder
                holder?.unbindPlayer(p)
            } catch (t: Throwable) {
                Log.w("OnboardingActivity", "error during detach before release: ${t.message}")
            } finally {
                // The finally block releases the player even if finding or unbinding the holder
                // throws.
                p.release()
            }
        }
        // Clearing the field makes later attachPageHolder calls return early until onStart builds
        // a new player.
        player = null
    }
}
