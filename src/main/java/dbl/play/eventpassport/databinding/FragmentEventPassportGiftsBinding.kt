package dbl.play.eventpassport.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding
import app.ui.binding4.AppBarBinding
import dbl.play.eventpassport.R

/** The views of layout fragment_event_passport_gifts, in the order GiftsBindingFactory.kt passes them. */
class FragmentEventPassportGiftsBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val appBar: AppBarBinding,
    @JvmField val bank: BankOptionBinding,
    @JvmField val list: View,
    @JvmField val refreshLayout: View
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView
}
