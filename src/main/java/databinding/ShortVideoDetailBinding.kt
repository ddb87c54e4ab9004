package databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton

/**
 * The short video screen: the player with its buffering spinner, the video's title and price, and
 * the buy, download, like and unlocked actions, inside a refresh layout that is also the root.
 */
class ShortVideoDetailBinding(
    private val rootView: SwipeRefreshLayout,
    @JvmField val buyButton: MaterialButton,
    @JvmField val promoView: RelativeLayout,
    @JvmField val imageView: ImageView,
    @JvmField val unlockedActionView: AppCompatImageView,
    @JvmField val playerView: PlayerView,
    @JvmField val bufferingView: ProgressBar,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val downloadButton: AppCompatTextView,
    @JvmField val likeButton: TextView,
    @JvmField val originalPriceText: AppCompatTextView,
    @JvmField val priceText: AppCompatTextView,
    @JvmField val titleText: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The buffering bar, as the player's listener names it. */
    val progressBar: ProgressBar get() = bufferingView

    /** The picture over the player that a tap shows and hides, as the touch listener names it. */
    val itemView: View get() = imageView
}
