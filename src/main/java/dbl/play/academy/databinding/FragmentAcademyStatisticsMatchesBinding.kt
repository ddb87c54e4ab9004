package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.academy.R
import dbl.play.databinding.requiredChildView

/** The views of layout fragment_academy_statistics_matches that the code reaches. */
class FragmentAcademyStatisticsMatchesBinding(
    private val rootView: LinearLayout,
    @JvmField val titleView: TextView,
    @JvmField val oldItem: View,
    @JvmField val newItem: View,
    @JvmField val options: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val visible: VisibleBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    class VisibleBinding(
        private val rootView: LinearLayout,
        @JvmField val recyclerView: RecyclerView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): VisibleBinding = VisibleBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.recyclerView)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAcademyStatisticsMatchesBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAcademyStatisticsMatchesBinding =
            bind(inflater.inflate(R.layout.fragment_academy_statistics_matches, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentAcademyStatisticsMatchesBinding = FragmentAcademyStatisticsMatchesBinding(
            view as LinearLayout,
            requiredView(view, R.id.titleView),
            requiredView(view, R.id.oldItem),
            requiredView(view, R.id.newItem),
            requiredView(view, R.id.options),
            requiredView(view, R.id.recyclerView),
            VisibleBinding.bind(requiredView(view, R.id.visible))
        )
    }
}
