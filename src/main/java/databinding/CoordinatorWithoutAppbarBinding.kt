/*
 * Binds a bare coordinator layout: inflate builds it detached and bind only casts the root, so the
 * caller places whatever fragment fills it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import dbl.play.R

/** A plain coordinator screen (layout coordinator_without_appbar) whose content is a fragment. */
class CoordinatorWithoutAppbarBinding(private val rootView: CoordinatorLayout) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CoordinatorWithoutAppbarBinding =
            bind(inflater.inflate(R.layout.coordinator_without_appbar, null, false))

        /**
         * A root that is not a CoordinatorLayout fails here with a ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): CoordinatorWithoutAppbarBinding = CoordinatorWithoutAppbarBinding(view as CoordinatorLayout)
    }
}
