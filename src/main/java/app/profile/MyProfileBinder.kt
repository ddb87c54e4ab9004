/*
 * Builds a FragmentMyProfileBinding from an inflated profile root by looking up each required
 * child view by id in a fixed order. The first lookup that comes back null stops the pass and
 * throws a NullPointerException naming that view's resource. Otherwise the found views go into the
 * binding constructor. INSTANCE is the single shared reference, used wherever a function from View
 * to binding is expected.
 */
package app.profile

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import util.ViewFinder as ChildViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import app.ui.binding3.FragmentMyProfileBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to the bind function of [FragmentMyProfileBinding]; fails when a required view is missing. */
class MyProfileBinder(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

  override fun invoke(p0: Any?): Any? {
    val view = p0 as View
    // id always holds the id being looked up, so after an early exit it names the missing view.
    var id = 2131361926
    // A single-pass loop: break@bind jumps to the error path below, and the return inside is the
    // only way out on success.
    bind@ do {
      // Some views, like this one, are only checked for presence and are not passed to the
      // binding, yet a missing one still fails the bind.
      if ((ChildViewFinder.find(view, 2131361926) as CardView?) == null) break@bind
      id = 2131361953
      if ((ChildViewFinder.find(view, 2131361953) as Barrier?) == null) break@bind
      id = 2131362012
      val actionButton = ChildViewFinder.find(view, 2131362012) as MaterialButton? ?: break@bind
      id = 2131362063
      if ((ChildViewFinder.find(view, 2131362063) as LinearLayout?) == null) break@bind
      id = 2131362124
      val firstMenuLayout = ChildViewFinder.find(view, 2131362124) as LinearLayout? ?: break@bind
      id = 2131362126
      val secondMenuLayout = ChildViewFinder.find(view, 2131362126) as LinearLayout? ?: break@bind
      id = 2131362148
      val firstCard = ChildViewFinder.find(view, 2131362148) as MaterialCardView? ?: break@bind
      id = 2131362149
      val secondCard = ChildViewFinder.find(view, 2131362149) as MaterialCardView? ?: break@bind
      id = 2131362150
      val thirdCard = ChildViewFinder.find(view, 2131362150) as MaterialCardView? ?: break@bind
      id = 2131362151
      val fourthCard = ChildViewFinder.find(view, 2131362151) as MaterialCardView? ?: break@bind
      id = 2131362407
      val avatarImage = ChildViewFinder.find(view, 2131362407) as ShapeableImageView? ?: break@bind
      id = 2131362408
      if ((ChildViewFinder.find(view, 2131362408) as ImageView?) == null) break@bind
      id = 2131362413
      if ((ChildViewFinder.find(view, 2131362413) as AppCompatImageView?) == null) break@bind
      id = 2131362414
      val badgeImage = ChildViewFinder.find(view, 2131362414) as AppCompatImageView? ?: break@bind
      // The root itself must be a SwipeRefreshLayout. Any other root throws ClassCastException
      // here rather than the missing-view error, and this one view fills two constructor slots.
      val swipeRefreshLayout = view as SwipeRefreshLayout
      id = 2131363299
      val nameText = ChildViewFinder.find(view, 2131363299) as TextView? ?: break@bind
      id = 2131363306
      val detailText = ChildViewFinder.find(view, 2131363306) as AppCompatTextView? ?: break@bind
      id = 2131363307
      val subtitleText = ChildViewFinder.find(view, 2131363307) as AppCompatTextView? ?: break@bind
      id = 2131363312
      val countText = ChildViewFinder.find(view, 2131363312) as TextView? ?: break@bind
      id = 2131363321
      val statusText = ChildViewFinder.find(view, 2131363321) as AppCompatTextView? ?: break@bind
      id = 2131363330
      val footerText = ChildViewFinder.find(view, 2131363330) as TextView? ?: break@bind
      return FragmentMyProfileBinding(
        swipeRefreshLayout, actionButton, firstMenuLayout, secondMenuLayout,
        firstCard, secondCard, thirdCard, fourthCard, avatarImage,
        badgeImage, swipeRefreshLayout, nameText, detailText, subtitleText,
        countText, statusText, footerText,
      )
    } while (false)
    // getResourceName turns the id into its resource name for the message; an id the resources do
    // not know throws Resources.NotFoundException instead.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  companion object {
    /**
     * Arity 1, the binding class as owner, the bind name and its JVM signature describe the
     * referenced function; flags is 0.
     */
    @JvmField
    val INSTANCE = MyProfileBinder(
      1,
      FragmentMyProfileBinding::class.java,
      "bind",
      "bind(Landroid/view/View;)Ldbl/play/databinding/FragmentMyProfileBinding;",
      0,
    )
  }
}
