package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import dbl.play.academy.R

/** The academy screen, a container its feature fragments replace (layout activity_academy). */
class ActivityAcademyBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAcademyBinding = ActivityAcademyBinding(inflater.inflate(R.layout.activity_academy, null, false))
    }
}
