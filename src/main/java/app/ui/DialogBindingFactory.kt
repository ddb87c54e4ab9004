/*
 * Binds an already-inflated dialog view to DialogFriendFinderInfoBinding and acts as a function
 * reference to that binding's bind method. It looks up a MaterialButton, a SpringDotsIndicator and
 * a ViewPager2 by resource ID, in that order, and returns the binding only when all three are
 * found among the root's descendants.
 */
package app.ui

import android.view.View
import android.widget.RelativeLayout
import dbl.play.friendfinder.databinding.DialogFriendFinderInfoBinding
import com.google.android.material.button.MaterialButton
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class DialogBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, DialogFriendFinderInfoBinding> {
    companion object {
        val INSTANCE = DialogBindingFactory(
            1,
            DialogFriendFinderInfoBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Ldbl/play/friendfinder/databinding/DialogFriendFinderInfoBinding;",
            0
        )
    }

    override fun invoke(paramFragment: View): DialogFriendFinderInfoBinding {
        // The checks are nested, so the first missing view decides the error. If both the button
        // and the pager are absent, the message names only the button's resource ID, obtained via
        // getResourceName. A missing view throws NullPointerException rather than returning null.
        val stepView: MaterialButton? = ViewBindings.findChildViewById(paramFragment, 2030436362)
        if (stepView != null) {
            val colorView: SpringDotsIndicator? = ViewBindings.findChildViewById(paramFragment, 2030436396)

            if (colorView != null) {
                val list: ViewPager2? = ViewBindings.findChildViewById(paramFragment, 2030436506)
                if (list != null) {
                    // The root view itself is cast to RelativeLayout, so a different root type
                    // fails with ClassCastException even when all three children exist.
                    return DialogFriendFinderInfoBinding(paramFragment as RelativeLayout, stepView, colorView, list)
                }

                val resources = paramFragment.getResources()
                val resourceName = resources.getResourceName(2030436506)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            val resources = paramFragment.getResources()
            val resourceName = resources.getResourceName(2030436396)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val resources = paramFragment.getResources()
        val resourceName = resources.getResourceName(2030436362)

        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
