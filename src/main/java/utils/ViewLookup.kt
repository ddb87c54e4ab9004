package utils

import android.view.View
import util.ViewFinder

/** Finds the views of a binding, as [ViewFinder] does. */
object ViewLookup {

    @JvmStatic
    fun <T : View> findChildViewById(root: View?, id: Int): T? = ViewFinder.findChildViewById<T>(root, id)
}
