package app.widget

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun <T : View> find(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
