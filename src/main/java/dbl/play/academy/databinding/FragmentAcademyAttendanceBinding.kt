package dbl.play.academy.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding

/** The views of layout fragment_academy_attendance, in the order AttendanceBinder.kt passes them. */
class FragmentAcademyAttendanceBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val ViewFinder: View,
    @JvmField val whichkeepseachargumentnonnull: View,
    @JvmField val anditthrowsResources: View,
    @JvmField val BankOptionBinding: BankOptionBinding,
    @JvmField val ViewFinder2: View,
    @JvmField val ViewFinder22: View,
    @JvmField val i: View,
    @JvmField val ViewFinder222: View,
    @JvmField val ViewFinder2222: View,
    @JvmField val ViewFinder22222: View,
    @JvmField val ViewFinder222222: View,
    @JvmField val ViewFinder2222222: View,
    @JvmField val ViewFinder22222222: View,
    @JvmField val ViewFinder222222222: View,
    @JvmField val ViewFinder2222222222: View,
    @JvmField val ViewFinder22222222222: View,
    @JvmField val ViewFinder222222222222: View,
    @JvmField val ViewFinder2222222222222: View,
    @JvmField val ViewFinder22222222222222: View,
    @JvmField val ViewFinder222222222222222: View,
    @JvmField val ViewFinder2222222222222222: View,
    @JvmField val ViewFinder22222222222222222: View,
    @JvmField val ViewFinder222222222222222222: View,
    @JvmField val ViewFinder2222222222222222222: View,
    @JvmField val ViewFinder22222222222222222222: View,
    @JvmField val ViewFinder222222222222222222222: View,
    @JvmField val ViewFinder2222222222222222222222: View,
    @JvmField val ViewFinder22222222222222222222222: View
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentAcademyAttendanceBinding = academy.attendance.AttendanceBinder.INSTANCE.invoke(view)
    }
}
