/*
 * Inflates a school-profile honor row and binds its root, image and text views into a
 * ViewSchoolProfileHonorBinding. INSTANCE is a function reference to the binding's inflate, usable
 * wherever a function from (LayoutInflater, ViewGroup?, Boolean) to that binding is expected.
 */
package app.school

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import util.ViewFinder
import dbl.play.databinding.ViewSchoolProfileHonorBinding
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class HonorBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater, ViewGroup?, Boolean) -> ViewSchoolProfileHonorBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ViewSchoolProfileHonorBinding {
        // Inflation never attaches, so the returned view is the row root that is cast below; when
        // attachToRoot is true, viewGroup must be non-null.
        val viewInflate = layoutInflater.inflate(2131558854, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(viewInflate)
        }
        // missingId follows the lookups so the exception names the first child that was not found.
        var missingId = 2131362417
        val appCompatImageView = ViewFinder.findChildView(viewInflate, 2131362417) as AppCompatImageView?
        if (appCompatImageView != null) {
            missingId = 2131363316
            val appCompatTextView = ViewFinder.findChildView(viewInflate, 2131363316) as AppCompatTextView?
            if (appCompatTextView != null) {
                // The row root must be a LinearLayout or this cast throws.
                val linearLayout = viewInflate as LinearLayout
                return ViewSchoolProfileHonorBinding(linearLayout, appCompatImageView, appCompatTextView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(missingId))
    }

    companion object {
        @JvmField
        val INSTANCE = HonorBindingInflater(
            3,
            ViewSchoolProfileHonorBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldbl/play/databinding/ViewSchoolProfileHonorBinding;",
            0,
        )
    }
}
