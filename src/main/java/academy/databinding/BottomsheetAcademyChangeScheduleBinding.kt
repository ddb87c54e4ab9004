/*
 * Holds the change-schedule bottom sheet's views as fields, all passed in by the caller rather
 * than looked up here. Code that runs the sheet reads each view directly from one object, and the
 * root layout stays private, reached only through getRoot.
 */
package academy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * The views of the change-schedule bottom sheet, in the order that
 * [academy.reschedule3.ScheduleBindingFactory] finds and passes them.
 */
class BottomsheetAcademyChangeScheduleBinding(
    private val rootView: LinearLayout,
    @JvmField val firstButton: MaterialButton,
    @JvmField val secondButton: MaterialButton,
    @JvmField val progressBar: ProgressBar,
    @JvmField val card: MaterialCardView,
    @JvmField val cancelable: View,
    @JvmField val spinner: Spinner,
    @JvmField val warning: View,
    @JvmField val caption: TextView,
    @JvmField val detail: AppCompatTextView,
    @JvmField val label: TextView,
    @JvmField val subtitle: TextView,
    @JvmField val title: AppCompatTextView,
    @JvmField val price: AppCompatTextView,
    @JvmField val status: View
) : ViewBinding {

    /**
     * Returns the LinearLayout given to the constructor, typed narrower than ViewBinding's View so
     * callers can use it as a LinearLayout without a cast.
     */
    override fun getRoot(): LinearLayout = rootView
}
