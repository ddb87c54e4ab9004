/*
 * Inflates the info row layout and binds it to ViewFriendFinderInfoBinding, acting as a function
 * reference to that binding's inflate method. ApiServiceFactory passes its INSTANCE on when
 * creating rows. The steps are inflate, optionally attach, then check the icon, title and
 * description views in that order.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.layouts.ViewFriendFinderInfoBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ItemBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<LayoutInflater, ViewGroup?, Boolean, ViewFriendFinderInfoBinding> {

    companion object {
        val INSTANCE = ItemBindingFactory(
            3,
            ViewFriendFinderInfoBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldbl/play/friendfinder/databinding/ViewFriendFinderInfoBinding;",
            0
        )
    }

    override fun invoke(paramLayoutInflater: LayoutInflater, paramViewGroup: ViewGroup?, attachToRoot: Boolean): ViewFriendFinderInfoBinding {
        // Inflation always passes false for attaching, so the parent only supplies layout params,
        // and attachment is done by hand below.
        val inflated = paramLayoutInflater.inflate(2030501922, paramViewGroup, false)

        if (attachToRoot) {
            // When attachToRoot is true, the parent must be non-null. The view is added before the
            // children are checked, so a missing child still leaves it attached when the exception
            // is thrown.
            paramViewGroup!!.addView(inflated)
        }

        val iconView: AppCompatImageView? = ViewBindings.findChildViewById(inflated, 2030436411)
        if (iconView != null) {
            val titleView: AppCompatTextView? = ViewBindings.findChildViewById(inflated, 2030436483)
            if (titleView != null) {
                val descView: AppCompatTextView? = ViewBindings.findChildViewById(inflated, 2030436502)
                if (descView != null) {
                    // The root is cast to LinearLayout, so any other root type fails here even
                    // after all three children are found.
                    return ViewFriendFinderInfoBinding(inflated as LinearLayout, iconView, titleView, descView)
                }

                val partCharIds = inflated.getResources().getResourceName(2030436502)

                throw NullPointerException("Missing required view with ID: $partCharIds")
            }

            val partCharIds = inflated.getResources().getResourceName(2030436483)

            throw NullPointerException("Missing required view with ID: $partCharIds")
        }

        val partCharIds = inflated.getResources().getResourceName(2030436411)

        throw NullPointerException("Missing required view with ID: $partCharIds")
    }
}
