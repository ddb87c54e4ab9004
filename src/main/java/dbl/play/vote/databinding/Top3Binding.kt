package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.vote.R

/** The views of layout top3 that the code reaches. */
class Top3Binding(
    private val rootView: LinearLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Top3Binding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Top3Binding =
            bind(inflater.inflate(R.layout.top3, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): Top3Binding = Top3Binding(
            view as LinearLayout
        )
    }
}
