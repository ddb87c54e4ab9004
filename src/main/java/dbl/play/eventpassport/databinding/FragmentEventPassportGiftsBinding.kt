package dbl.play.eventpassport.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

/** The views of layout fragment_event_passport_gifts, in the order GiftsBindingFactory.kt passes them. */
class FragmentEventPassportGiftsBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val appBar: View,
    @JvmField val bank: View,
    @JvmField val list: View,
    @JvmField val refreshLayout: View
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView
}
