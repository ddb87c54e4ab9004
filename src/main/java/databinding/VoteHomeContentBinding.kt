package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** The header content of the vote home screen: three cards and six texts, in layout order. */
class VoteHomeContentBinding(
    private val rootView: ConstraintLayout,
    @JvmField val firstCard: MaterialCardView,
    @JvmField val secondCard: MaterialCardView,
    @JvmField val thirdCard: MaterialCardView,
    @JvmField val firstText: TextView,
    @JvmField val secondText: TextView,
    @JvmField val thirdText: TextView,
    @JvmField val fourthText: TextView,
    @JvmField val fifthText: TextView,
    @JvmField val sixthText: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView
}
