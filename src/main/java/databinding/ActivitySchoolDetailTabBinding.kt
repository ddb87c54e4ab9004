package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dbl.play.R
import view.binding.ToolbarBinding

/** The school detail screen (layout activity_school_detail_tab): a toolbar over the detail list. */
class ActivitySchoolDetailTabBinding(
    private val rootView: View,
    @JvmField val header: ToolbarBinding,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySchoolDetailTabBinding =
            bind(inflater.inflate(R.layout.activity_school_detail_tab, null, false))

        @JvmStatic
        fun bind(view: View): ActivitySchoolDetailTabBinding = ActivitySchoolDetailTabBinding(
            view,
            ToolbarBinding.bind(requiredView(view, R.id.header)),
            requiredView(view, R.id.recyclerView)
        )
    }
}
