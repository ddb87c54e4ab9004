package app.store2

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.image.attach.ImageRequestBuilder
import app.ui.binding.ItemCardBinding
import analytics.NamedParams
import com.google.android.material.imageview.ShapeableImageView
import price.PriceFormatter as CoroutineLauncher
import imageloader.ImageLoaders

// Status of the cart screen, with helpers that fill an item card.
abstract class CartStatus : NamedParams {

    /** Nothing is running. */
    object Idle : CartStatus()

    /** The data loads. */
    object Loading : CartStatus()

    /** A request that was sent waits for its answer. */
    object Submitting : CartStatus()

    companion object {
        // Loads the item image into the card.
        fun ItemCardBinding.bindImage(imageUrl: String) {
            val target = image as ShapeableImageView
            val imageLoader = ImageLoaders.imageLoader(target.context)
            val request = ImageRequestBuilder(target.context)
            request.data = imageUrl
            request.target(target)
            // One resource serves as placeholder, error and fallback, so a failed load looks like
            // a pending one.
            request.placeholder(2131099771)
            request.error(2131099771)
            request.fallback(2131099771)
            imageLoader.enqueue(request.build())
        }

        // Sets the item display name.
        fun ItemCardBinding.bindName(name: String) {
            (subtitle as AppCompatTextView).setText(name)
        }

        // Sets the formatted price; the original price container is hidden when no original price is given.
        fun ItemCardBinding.bindPrice(priceCents: Int, strikethroughPrice: Int?) {
            // The price comes in cents and is formatted before display.
            val priceText = CoroutineLauncher.formatPrice(priceCents)
            (footer as AppCompatTextView).setText(priceText)
            val layout = header as RelativeLayout
            // 4 is View.INVISIBLE and 0 is View.VISIBLE. Making it invisible keeps the container's
            // space, so the card layout does not shift.
            layout.visibility = if (strikethroughPrice == null) 4 else 0
            // Null clears the caption, so a reused card shows no stale original price.
            val crossOut = if (strikethroughPrice != null) CoroutineLauncher.formatPrice(strikethroughPrice) else null
            (caption as AppCompatTextView).setText(crossOut)
        }

        // Sets the label text and hides the label when it is null.
        fun ItemCardBinding.bindLabel(label: String?) {
            (title as TextView).setText(label)
            (title as TextView).visibility = if (label != null) 0 else 8
        }
    }
}
