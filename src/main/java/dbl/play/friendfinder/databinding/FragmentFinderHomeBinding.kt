/*
 * Builds the views of a screen so callers reach all seventeen as fields under a root LinearLayout.
 * inflate creates the layout and passes its root to bind, which finds every view by its id and
 * passes them in the order of the constructor's parameters.
 */
package dbl.play.friendfinder.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.friendfinder.R

/** The views of layout fragment_finder_home that the code reaches. */
class FragmentFinderHomeBinding(
    private val rootView: LinearLayout,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val speak: View,
    @JvmField val rippleView: ImageView,
    @JvmField val darkOverlay: View,
    @JvmField val friend1: ImageView,
    @JvmField val friend2: ImageView,
    @JvmField val friend3: ImageView,
    @JvmField val friend4: ImageView,
    @JvmField val friend5: ImageView,
    @JvmField val heart: View,
    @JvmField val eye: View,
    @JvmField val crown: View,
    @JvmField val locationMarker: ImageView,
    @JvmField val genderIcon: ImageView,
    @JvmField val location: ImageView,
    @JvmField val answerText: TextView,
    @JvmField val bubbleTextTv: TextView
) : ViewBinding {

    /**
     * Returns the LinearLayout passed first to the constructor; bind requires the inflated root to
     * be of that type.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates without a parent, so the caller must add the returned view itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentFinderHomeBinding = inflate(inflater, null, false)

        /**
         * When attaching, inflate returns parent, so the layout's root is taken as the parent's
         * last child; parent must be non-null then, since !! throws on null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFinderHomeBinding =
            bind(inflater.inflate(R.layout.fragment_finder_home, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The arguments must follow the constructor's order. Several share a type, such as five
         * ImageViews in a row, so a swap would still compile but put the wrong view in a field.
         */
        @JvmStatic
        fun bind(view: View): FragmentFinderHomeBinding = FragmentFinderHomeBinding(
            view as LinearLayout,
            requiredView(view, R.id.contentLayout),
            requiredView(view, R.id.speak),
            requiredView(view, R.id.rippleView),
            requiredView(view, R.id.darkOverlay),
            requiredView(view, R.id.friend1),
            requiredView(view, R.id.friend2),
            requiredView(view, R.id.friend3),
            requiredView(view, R.id.friend4),
            requiredView(view, R.id.friend5),
            requiredView(view, R.id.heart),
            requiredView(view, R.id.eye),
            requiredView(view, R.id.crown),
            requiredView(view, R.id.locationMarker),
            requiredView(view, R.id.genderIcon),
            requiredView(view, R.id.location),
            requiredView(view, R.id.answerText),
            requiredView(view, R.id.bubbleTextTv)
        )
    }
}
