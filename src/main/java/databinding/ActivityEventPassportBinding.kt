package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import dbl.play.eventpassport.R

/** The event passport screen, whose block_root its fragments replace (layout activity_event_passport). */
class ActivityEventPassportBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityEventPassportBinding = ActivityEventPassportBinding(inflater.inflate(R.layout.activity_event_passport, null, false))
    }
}
