package dbl.play.chat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.chat.R

/** The views of layout user_message that the code reaches. */
class UserMessageBinding(
    private val rootView: LinearLayout,
    @JvmField val layoutMessage: LinearLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): UserMessageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UserMessageBinding =
            bind(inflater.inflate(R.layout.user_message, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): UserMessageBinding = UserMessageBinding(
            view as LinearLayout,
            requiredView(view, R.id.layoutMessage)
        )
    }
}
