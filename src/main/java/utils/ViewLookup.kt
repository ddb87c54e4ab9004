package utils

import android.view.View
import util.ViewFinder

/** Finds the views of a binding, as [ViewFinder] does. */
object ViewLookup {

    @JvmStatic
    fun findChildViewById(root: View?, id: Int): View? = ViewFinder.findChildViewById(root, id)
}
