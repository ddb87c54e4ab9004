/*
 * Holds typed references to the empty state layout: an inner container, an ImageView named content
 * and a footer TextView, under a LinearLayout root. Both inflate overloads end in bind, which
 * casts the root and finds the three views by id once.
 */
package dbl.play.chat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.chat.R

/** The views of layout empty_state that the code reaches. */
class EmptyStateBinding(
    private val rootView: LinearLayout,
    @JvmField val container: LinearLayout,
    @JvmField val content: ImageView,
    @JvmField val footer: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EmptyStateBinding = inflate(inflater, null, false)

        /**
         * Attached inflation returns parent, so the new view is taken as parent's last child;
         * attachToParent true with a null parent throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EmptyStateBinding =
            bind(inflater.inflate(R.layout.empty_state, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): EmptyStateBinding = EmptyStateBinding(
            view as LinearLayout,
            requiredView(view, R.id.container),
            requiredView(view, R.id.content),
            requiredView(view, R.id.footer)
        )
    }
}
