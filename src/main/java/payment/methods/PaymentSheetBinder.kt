/*
 * Builds the payment sheet's view binding from an inflated root view by looking up each required
 * child by its id. It is a function object that stands for
 * BottomsheetAcademyPaymentMethodBinding's bind, and the single bindFunction instance is what
 * PaymentMethodSheet passes to its viewBinding delegate. The lookups run in a fixed order. The
 * first missing child stops the chain, and i, which still holds that child's id, names the view in
 * the thrown NullPointerException.
 */
package payment.methods

import dbl.play.R

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.BottomsheetAcademyPaymentMethodBinding
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class PaymentSheetBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, BottomsheetAcademyPaymentMethodBinding> {
    override fun invoke(p0: View): BottomsheetAcademyPaymentMethodBinding {
        val view = p0
        var i = R.id.bottomBarrier
        // bottomBarrier and titleTextView must be present, but neither is passed to the binding
        // constructor.
        val bottomBarrier: Barrier? = ViewBindings.findChildViewById(view, i)
        if (bottomBarrier != null) {
            i = R.id.closeButtonTop
            val closeButtonTop: MaterialButton? = ViewBindings.findChildViewById(view, i)
            if (closeButtonTop != null) {
                i = R.id.confirmButton
                val confirmButton: MaterialButton? = ViewBindings.findChildViewById(view, i)
                if (confirmButton != null) {
                    i = R.id.loadingIndicatorView
                    val loadingIndicatorView: ProgressBar? = ViewBindings.findChildViewById(view, i)
                    if (loadingIndicatorView != null) {
                        i = R.id.paymentMethodRecyclerView
                        val paymentMethodRecyclerView: RecyclerView? = ViewBindings.findChildViewById(view, i)
                        if (paymentMethodRecyclerView != null) {
                            i = R.id.titleTextView
                            val titleTextView: TextView? = ViewBindings.findChildViewById(view, i)
                            if (titleTextView != null) {
                                i = R.id.topBarrier
                                val topBarrier: View? = ViewBindings.findChildViewById(view, i)
                                if (topBarrier != null) {
                                    // The root is cast to ConstraintLayout, so a root of any other
                                    // type throws ClassCastException.
                                    return BottomsheetAcademyPaymentMethodBinding(view as ConstraintLayout, closeButtonTop, confirmButton, loadingIndicatorView, paymentMethodRecyclerView, topBarrier)
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is the id of the first lookup that failed. For example, if confirmButton is absent, i
        // is R.id.confirmButton and the message names that resource.
        val resourceName = view.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val bindFunction: PaymentSheetBinder
        init {
            // The arity, owner class, name and signature are handed to FunctionReferenceImpl to
            // describe the wrapped bind function; invoke itself reads none of them.
            bindFunction = PaymentSheetBinder(1, BottomsheetAcademyPaymentMethodBinding::class.java, "bind", "bind(Landroid/view/View;)Ldbl/play/academy/databinding/BottomsheetAcademyPaymentMethodBinding;", 0)
        }
    }
}
