/*
 * Holds typed references to the home popup dialog: close, previous and next buttons, a ViewPager2
 * for the pages and a DotsIndicator. Both inflate overloads end in bind, which casts the root to
 * LinearLayout and finds the five views once by id.
 */
package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import databinding.requiredView
import dbl.play.R

/** The views of layout dialog_home_popup that the code reaches. */
class DialogHomePopupBinding(
    private val rootView: LinearLayout,
    @JvmField val btnClose: Button,
    @JvmField val btnPrevious: Button,
    @JvmField val btnNext: Button,
    @JvmField val viewPager: ViewPager2,
    @JvmField val indicator: DotsIndicator
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogHomePopupBinding = inflate(inflater, null, false)

        /**
         * With attachToParent true, inflate returns parent, so the dialog view is read back as
         * parent's last child; a null parent then throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogHomePopupBinding =
            bind(inflater.inflate(R.layout.dialog_home_popup, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The indicator is only bound here; nothing in bind attaches it to viewPager.
         */
        @JvmStatic
        fun bind(view: View): DialogHomePopupBinding = DialogHomePopupBinding(
            view as LinearLayout,
            requiredView(view, R.id.btnClose),
            requiredView(view, R.id.btnPrevious),
            requiredView(view, R.id.btnNext),
            requiredView(view, R.id.viewPager),
            requiredView(view, R.id.indicator)
        )
    }
}
