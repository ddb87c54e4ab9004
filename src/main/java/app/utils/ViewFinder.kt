package app.utils

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
