/*
 * Holds the views of a purchase dialog as fields: the root LinearLayout and seven views passed to
 * the constructor, plus one image found only when asked for.
 */
package dbl.play.friendfinder.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import databinding.requiredView
import dbl.play.friendfinder.R

/** The views of layout dialog_finder_purchase, in the order FinderPurchaseBinder.kt passes them. */
class DialogFinderPurchaseBinding(
    private val rootView: LinearLayout,
    @JvmField val buttonOutlined: MaterialButton,
    @JvmField val buttonText: MaterialButton,
    @JvmField val checkbox: AppCompatCheckBox,
    @JvmField val pbLoading: ProgressBar,
    @JvmField val tvCoinsAmount: AppCompatTextView,
    @JvmField val tvError: TextView,
    @JvmField val tvNegative: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * Not stored: each read looks the image up again under rootView through requiredView, so a
     * caller that reads it often may keep the result.
     */
    val coinswalletpic: AppCompatImageView get() = requiredView(rootView, R.id.coinswalletpic)
}
