/*
 * Lets the user pick or confirm an image and send it, driven by a MediaSendViewModel. onCreate
 * seeds the view model with the URI from the "param_image_uri" extra, sets up the toolbar and
 * wires the pick and send buttons to MediaSendClickListener. State updates go through handleEvent,
 * which shows the preview and the loading UI. Events go through renderState: a sent message
 * returns its content under "extra_message_image" with RESULT_OK and closes the screen, and a
 * toast event shows its message.
 */
package dbl.play.chat.presentation.media.send

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.ViewModelSupplier
import coil.load
import app.once.UiEvent
import app.once.UiState
import databinding.ActivityMediaSendBinding
import app.play.friendfinder.presentation.home.HomeStateUpdater2
import app.chat.media.Idle
import app.chat.media.Loading
import app.chat.media.MediaSendCallback
import app.chat.media.MediaSendClickListener
import app.chat.media.ViewState as MediaSendEvent
import app.chat.media.MediaSendState
import mediasend.MediaSendViewModel
import app.chat.media.MessageSentEvent
import app.chat.media.ToastEvent
import app.mvi.StateActivity
import app.finder.purchase.ResultSupplier
import toast.ToastHelper
import util.ViewFinder

class MediaSendActivity : StateActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMediaSendBinding.inflate(layoutInflater)
    }
    /**
     * The launchers are registered as property initializers, so registration happens during
     * construction, before the activity is started, as the result API requires. GetContent
     * delivers a null Uri when the user cancels.
     */
    @Suppress("UNCHECKED_CAST")
    val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), MediaSendCallback(this, 0) as ActivityResultCallback<Uri?>)

    /**
     * RequestPermission delivers true only when the permission was granted.
     */
    @Suppress("UNCHECKED_CAST")
    val captureLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MediaSendCallback(this, 1) as ActivityResultCallback<Boolean>)

    override val viewModel: MediaSendViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelSupplier(this, ResultSupplier(6, this), 6).invoke() as MediaSendViewModel
    }

    /**
     * Despite its name, this receives each new UiState from the view model.
     */
    override fun handleEvent(state: UiState) {
        state as MediaSendState
        if (state.imageUri != null) {
            val imageView = binding.previewImage
            // The preview is loaded from the view model's current state rather than the state
            // passed in, so it shows whatever URI is latest at that moment.
            imageView.load((viewModel.currentState as MediaSendState).imageUri)
        }
        // Any status other than Idle or Loading leaves the loading UI unchanged.
        when (state.status) {
            Idle.INSTANCE -> setLoading(false)
            Loading.INSTANCE -> setLoading(true)
        }
    }

    /**
     * Despite its name, this receives one-off UiEvents such as a sent message or a toast.
     */
    override fun renderState(event: UiEvent) {
        event as MediaSendEvent
        when (event) {
            is MessageSentEvent -> {
                val data = Intent().putExtra("extra_message_image", event.messageObj.message)
                setResult(RESULT_OK, data)
                finish()
            }

            is ToastEvent ->
                ToastHelper.showToast(0, this, event.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val imageUriString = intent.getStringExtra("param_image_uri")
        if (imageUriString != null) {
            // The view model is seeded only when the extra is present; otherwise the preview stays
            // empty until an image is picked.
            viewModel.setState(HomeStateUpdater2(5, Uri.parse(imageUriString)))
        }
        ViewFinder.setupToolbar(this, binding.toolbar, null, true)
        binding.apply {
            pickButton.setOnClickListener(MediaSendClickListener(this@MediaSendActivity, 0))

            val clickListener: View.OnClickListener = MediaSendClickListener(this@MediaSendActivity, 1)
            sendButton.setOnClickListener(clickListener)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * While loading, the progress indicator replaces the send label and the send button is
     * disabled, so it cannot be pressed again until the status returns to Idle.
     */
    private fun setLoading(loading: Boolean) {
        binding.apply {
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            sendButton.isEnabled = !loading
            sendLabel.visibility = if (loading) View.GONE else View.VISIBLE
        }
    }
}
