/*
 * Shows a full-screen image whose URL comes from the "param_image_url" intent extra, loaded with
 * Coil. It sets up the toolbar with an up button, which goes back through the back dispatcher, and
 * gives the action button a ClickAction(3, this) listener. The nullable receiver field may hold a
 * broadcast receiver, which is unregistered from the application context when the screen is
 * destroyed.
 */
package dbl.play.chat.presentation.media.preview

import android.content.BroadcastReceiver
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import base.BaseActivity
import app.ui.ClickAction
import coil.load
import databinding.ActivityMediaPreviewBinding
import util.ViewFinder

class MediaPreviewActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMediaPreviewBinding.inflate(layoutInflater)
    }
    var receiver: BroadcastReceiver? = null
    var savedId = -1L
    var imageUrl: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewFinder.setupToolbar(this, binding.toolbar, null, true)
        // Without the extra, imageUrl stays null and nothing is loaded into the view.
        imageUrl = intent.getStringExtra("param_image_url")
        imageUrl?.let {
            binding.imageView.load(it)
        }
        binding.actionButton.setOnClickListener(
            ClickAction(3, this)
        )
    }

    /**
     * Calling this twice is harmless: the IllegalArgumentException for a receiver that is not
     * registered is logged and swallowed, and the field is cleared every time.
     */
    fun unregisterPreviewReceiver() {
        receiver?.let {
            try {
                applicationContext.unregisterReceiver(it)
                Log.d("MediaPreviewActivity", "receiver unregistered")
            } catch (e: IllegalArgumentException) {
                Log.w("MediaPreviewActivity", "receiver already unregistered or invalid", e)
            }
        }
        receiver = null
    }


    /**
     * The receiver is released before the superclass tears the activity down.
     */
    override fun onDestroy() {
        unregisterPreviewReceiver()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button goes through the back dispatcher and does not fall back to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
