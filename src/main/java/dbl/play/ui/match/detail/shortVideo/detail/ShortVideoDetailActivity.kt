/*
 * Plays one short video clip and lets the user like, buy, share or download it, driven by a
 * ShortVideoViewModel through StateActivity. handleEvent renders each ShortVideoDetailState: the
 * loading indicator, the like button and, on a success status, a new player together with the
 * locked or unlocked controls. renderState reacts to one-off UiEvents such as download, toast,
 * share and the empty state. A download shows a modal progress dialog, pauses playback and hands
 * the URL to WorkManager, whose work info is observed while the activity is alive. Playback
 * follows onResume and onPause, and the player is released in onDestroy.
 */
package dbl.play.ui.match.detail.shortVideo.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.exoplayer2.util.Assertions as Checks
import com.google.common.collect.ImmutableList as ImmutableLists
import com.bumptech.glide.c_2
import coroutines.CoroutineLauncher
import count.CountFormatter
import databinding.ShortVideoDetailBinding
import dbl.play.R
import dbl.play.service.download.DownloadCoroutineWorker
import util.AppUtils as DimensionUtils
import callbacks.TouchActionListener
import callbacks.ActionSupplier as ViewModelParameters
import helper.ActivityUtils
import app.binding.ViewBindingFactory
import app.adapter.MenuActionListener
import app.mvi.ObserverAdapter
import app.mvi.StateActivity
import com.google.android.exoplayer2.Player as BaseVideoPlayer
import price.PriceFormatter
import share.ShareCallback
import shortvideo.DownloadLogTask
import shortvideo.DownloadResultHandler
import app.shortvideo.DownloadShortVideo
import app.shortvideo.EmptyState
import app.shortvideo.FontStyle
import app.shortvideo.Error as ErrorStatus
import shortvideo.PermissionResultListener
import app.shortvideo.PlayerEventListener
import app.shortvideo.ShareShortVideoLink
import app.shortvideo.ShortVideoActionListener
import app.shortvideo.ShortVideoDetailState
import app.shortvideo.ShortVideoViewModel
import app.shortvideo.Success as SuccessStatus
import app.shortvideo.Toast as Toast2
import app.shortvideo.ViewState
import app.once.UiEvent
import app.once.UiState
import util.ViewFinder
import com.google.android.exoplayer2.MediaItem as MediaItemSource
import video.VideoPlayerBuilder
import video.VideoPlayerControl
import app.profile.ViewModelInitializer
import work.AppUtils

class ShortVideoDetailActivity : StateActivity() {

    /**
     * Created on first access without synchronization, so it must only be touched from the main
     * thread, as every caller in this class does.
     */
    val binding: ShortVideoDetailBinding by lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory(this, 14).invoke() as ShortVideoDetailBinding }

    override val viewModel: ShortVideoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer<ShortVideoViewModel>(14, this, ViewModelParameters(28, this))
    )

    /**
     * Null until a success state with a playable path arrives, and null again after onDestroy, so
     * every use goes through ?.
     */
    var player: VideoPlayerControl? = null
    /**
     * Holds the download progress dialog so onDestroy can dismiss it if it is still showing.
     */
    @JvmField var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewFinder.setupToolbar(this, binding.toolbar, null, true)

        // The menu provider is registered with this activity as lifecycle owner, so it is removed
        // when the activity is destroyed.
        addMenuProvider(MenuActionListener(this, 2), this)

        with(binding.swipeRefresh) {
            isEnabled = false
            setColorSchemeResources(R.color.blue_primary)
        }
        with(binding) {
            // One listener class serves all four buttons; the second argument selects which action
            // it performs.
            downloadButton.setOnClickListener(ShortVideoActionListener(this@ShortVideoDetailActivity, 0))
            likeButton.setOnClickListener(ShortVideoActionListener(this@ShortVideoDetailActivity, 1))
            unlockedActionView.setOnClickListener(ShortVideoActionListener(this@ShortVideoDetailActivity, 2))
            buyButton.setOnClickListener(ShortVideoActionListener(this@ShortVideoDetailActivity, 3))

            playerView.setOnTouchListener(TouchActionListener(1, binding, this@ShortVideoDetailActivity))
        }

        // The view is logged with the view model's content id as "clip_id".
        c_2.a.logEvent("clip_view", bundleOf("clip_id" to viewModel.contentId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var r = false
        // Up navigation is routed through the back dispatcher, so any registered back callbacks
        // run too.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            r = true
        } else {
            r = super.onOptionsItemSelected(item)
        }
        return r
    }

    /**
     * The share item is visible only once the state holds a clip. The success branch of
     * handleEvent calls invalidateOptionsMenu so this runs again after a clip loads.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_share)?.also {
            val clip = (viewModel.currentState as ShortVideoDetailState).shortVideo
            it.isVisible = clip != null
        }
        return true
    }

    override fun handleEvent(state: UiState) {
        state as ShortVideoDetailState

        with(binding) {
            // The refresh indicator mirrors isLoading on every state, not only on success.
            swipeRefresh.isRefreshing = state.isLoading
            state.shortVideo?.also { clip ->
                likeButton.setCompoundDrawablesWithIntrinsicBounds(
                    if (clip.isLiked) R.drawable.ic_like_active else R.drawable.ic_like_inactive, 0, 0, 0)
                likeButton.text = CountFormatter.format(clip.totalLikes)
            }

        }

        val status = state.status
        // A status equal to FontStyle.REGULAR or FontStyle.BOLD ends rendering here, after the
        // loading and like views have been updated.
        if (status == FontStyle.REGULAR || status == FontStyle.BOLD) {
            return
        }
        when (status) {
            is SuccessStatus -> {
                val clip = status.shortVideo
                invalidateOptionsMenu()
                with(binding) {
                    // The full video is preferred and the preview is the fallback. When both are
                    // null, the existing player and media are left untouched.
                    var path = clip.videoPath
                    if (path == null) {
                        path = clip.previewVideoPath
                    }
                    if (path != null) {
                        // The previous player is released before a new one replaces it, so
                        // repeated success states do not leave players alive.
                        player?.release()
                        // A player builder may be used only once
                        val builder = VideoPlayerBuilder(this@ShortVideoDetailActivity)
                        // checkState throws if the flag is already set; a fresh builder starts
                        // unset, so this only marks it as used.
                        Checks.checkState(!builder.buildCalled)
                        builder.buildCalled = true
                        player = VideoPlayerControl(builder).also {
                            it.addListener(PlayerEventListener(0, this@with, this@ShortVideoDetailActivity))
                        }
                        playerView.player = player
                        val source = MediaItemSource.fromUri(Uri.parse(path))
                        playerView.player?.apply {
                            (this as BaseVideoPlayer).setMediaItems(ImmutableLists.of(source))
                            // Repeat mode 1 is the player's repeat-one mode, so the clip loops.
                            setRepeatMode(1)
                            setPlayWhenReady(true)
                            prepare()
                        }
                    }
                    // Paid clips that are not purchased yet show the buy button and price
                    val isVisible = clip.price != 0 && !clip.isPurchased
                    // Example: price 0 makes isVisible false, which shows the unlocked view and
                    // download button and hides the price. Price 500, not purchased, shows the buy
                    // button and price and hides the download button. The buy button becomes
                    // INVISIBLE rather than GONE, so it keeps its space in the layout.
                    unlockedActionView.visibility = if (isVisible) View.GONE else View.VISIBLE
                    buyButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
                    priceText.visibility = if (isVisible) View.VISIBLE else View.GONE
                    downloadButton.visibility = if (isVisible) View.GONE else View.VISIBLE
                    promoView.visibility = if (clip.priceBeforePromo != null && isVisible) View.VISIBLE else View.GONE

                    titleText.text = clip.title
                    priceText.text = PriceFormatter.formatPrice(clip.price)
                    // The original price text and the buy button background are set whenever a
                    // pre-promo price exists, but promoView shows only while the clip is locked.
                    clip.priceBeforePromo?.also { priceBeforePromo ->
                        val priceBeforePromoText = PriceFormatter.formatPrice(priceBeforePromo.toInt())
                        originalPriceText.text = priceBeforePromoText
                        buyButton.backgroundTintList = null
                        buyButton.setBackgroundResource(R.drawable.bg_button_rounded_buy_clip)
                    }

                    // Screenshots are blocked while the clip is still locked
                    if (clip.price == 0 || clip.isPurchased) {
                        // FLAG_SECURE is toggled on every success state, so buying a clip lifts
                        // the block on the next render.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    } else {
                        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }

            }
            is ErrorStatus -> {
                AppUtils.showToastWithDuration(0, this, status.message)
            }
        }
    }

    /**
     * Returns without doing anything when the clip has no full video path. The download is logged
     * through the view model's scope only when the current state still holds a clip.
     */
    private fun handleDownloadComplete(state: DownloadShortVideo) {
        val videoUrl = state.shortVideo.videoPath ?: return
        val clip = (viewModel.currentState as ShortVideoDetailState).shortVideo
        if (clip != null) {
            CoroutineLauncher.launch(viewModel.viewModelScope, null, DownloadLogTask(clip, null, viewModel), 3)
        }

        // Dialog content: spinner on the left, title and hint to its right
        val layout = ConstraintLayout(this)
        layout.setPadding(50, 40, 50, 40)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A width of 0 on the text views below lets
        // them stretch between their start and end constraints.
        layout.layoutParams = ConstraintLayout.LayoutParams(-1, -2)

        val progressBar = ProgressBar(this)
        progressBar.id = View.generateViewId()
        progressBar.isIndeterminate = true
        val progressParams = ConstraintLayout.LayoutParams(DimensionUtils.dpToPx(48), DimensionUtils.dpToPx(48))
        progressParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        progressParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        progressParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        progressBar.layoutParams = progressParams

        val titleView = TextView(this)
        titleView.id = View.generateViewId()
        titleView.text = "Downloading Clip"
        titleView.textSize = 16.0f
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        val titleParams = ConstraintLayout.LayoutParams(0, -2)
        titleParams.startToEnd = progressBar.id
        titleParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        titleParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        titleParams.setMargins(DimensionUtils.dpToPx(16), 0, 0, 0)
        titleView.layoutParams = titleParams

        val messageView = TextView(this)
        messageView.id = View.generateViewId()
        messageView.text = "Please keep the app open while the clip is downloading."
        messageView.textSize = 14.0f
        messageView.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray))
        val messageParams = ConstraintLayout.LayoutParams(0, -2)
        messageParams.startToEnd = progressBar.id
        messageParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // The message sits below the title, and both are anchored to the spinner's end with a 16dp
        // start margin.
        messageParams.topToBottom = titleView.id
        messageParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        messageParams.setMargins(DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(4), 0, 0)
        messageView.layoutParams = messageParams

        layout.addView(progressBar)
        layout.addView(titleView)
        layout.addView(messageView)

        progressDialog = AlertDialog.Builder(this).apply {
            setView(layout)
        }.create()
        // The dialog ignores taps outside it.
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.show()

        // Playback pauses while the download runs. startTime is captured just before the request
        // is enqueued and passed to the result handler.
        player?.setPlayWhenReady(false)
        val startTime = System.currentTimeMillis()
        val directDownloadUrls = listOf(videoUrl)

        // The worker receives a one-element "urls" array holding the clip's full video path.
        val inputData = Data.Builder()
            .putStringArray("urls", directDownloadUrls.toTypedArray())
            .build()
        val workRequest = OneTimeWorkRequest.Builder(DownloadCoroutineWorker::class.java)
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(applicationContext).enqueue(workRequest)

        val workManager = WorkManager.getInstance(applicationContext)
        // The work info is observed with this activity as lifecycle owner, so updates stop once it
        // is destroyed.
        workManager.getWorkInfoByIdLiveData(workRequest.id)
            .observe(this, ObserverAdapter(5, DownloadResultHandler(this, state.shortVideo, startTime)))
    }

    override fun renderState(event: UiEvent) {
        when (event) {
            is DownloadShortVideo -> {
                handleDownloadComplete(event)
            }
            is Toast2 -> {
                AppUtils.showToastWithDuration(0, this, event.message)
            }
            is ShareShortVideoLink -> {
                ActivityUtils.shareText(this, event.content, ShareCallback(17, this))
            }
            is EmptyState -> {
                // EmptyState only sets RESULT_OK for the caller; it does not close the screen.
                setResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1112 with RESULT_OK reloads the clip and marks this screen's result as
        // OK; every other result is ignored.
        if (requestCode == 1112 && resultCode == Activity.RESULT_OK) {
            viewModel.load()
            setResult(Activity.RESULT_OK)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback only if a player already exists.
        player?.setPlayWhenReady(true)
    }

    override fun onPause() {
        super.onPause()
        player?.setPlayWhenReady(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and cleared so the ?. calls elsewhere become no-ops afterward,
        // and a still-open download dialog is dismissed.
        player?.release()
        player = null
        progressDialog?.dismiss()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun setBufferingVisible(isVisible: Boolean) {
        // Hiding uses GONE, so the buffering view takes no space while hidden.
        binding.bufferingView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun requestStoragePermission(shouldDownload: Boolean) {
        // The permission depends on the SDK level: 33 and above asks for READ_MEDIA_VIDEO, 29 to
        // 32 for READ_EXTERNAL_STORAGE, and anything lower for WRITE_EXTERNAL_STORAGE. On SDK 30,
        // for example, it asks for READ_EXTERNAL_STORAGE. shouldDownload is passed through to the
        // result listener.
        val sdkInt = Build.VERSION.SDK_INT
        ActivityUtils.requestPermissions(
            this,
            if (sdkInt >= 33) listOf("android.permission.READ_MEDIA_VIDEO")
            else if (sdkInt >= 29) listOf("android.permission.READ_EXTERNAL_STORAGE")
            else listOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            getString(R.string.permission_read_file_explanation),
            getString(R.string.permission_read_file_error),
            PermissionResultListener(this, shouldDownload)
        )
    }
}
