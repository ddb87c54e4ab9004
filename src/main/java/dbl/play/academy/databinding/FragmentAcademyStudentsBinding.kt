/*
 * Holds typed references to the students screen views: a toolbar, a title, the student
 * RecyclerView and an avatar, name and email. bind casts the root to LinearLayout and finds each
 * view by id under it. The toolbar is wrapped in a nested binding whose root is the Toolbar
 * itself.
 */
package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.academy.R

/** The views of layout fragment_academy_students that the code reaches. */
class FragmentAcademyStudentsBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbar: ToolbarBinding,
    @JvmField val tvTitle: TextView,
    @JvmField val rvStudents: RecyclerView,
    @JvmField val ivAvatar: ImageView,
    @JvmField val tvName: TextView,
    @JvmField val tvEmail: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * Wraps only the Toolbar: bind casts the found view, so a toolbar id on any other view type
     * throws ClassCastException.
     */
    class ToolbarBinding(private val rootView: Toolbar) : ViewBinding {

        override fun getRoot(): Toolbar = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ToolbarBinding = ToolbarBinding(view as Toolbar)
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAcademyStudentsBinding = inflate(inflater, null, false)

        /**
         * An attached inflate returns parent, so the last child of parent, the view just added, is
         * the one bound; attachToParent true needs a non-null parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAcademyStudentsBinding =
            bind(inflater.inflate(R.layout.fragment_academy_students, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentAcademyStudentsBinding = FragmentAcademyStudentsBinding(
            view as LinearLayout,
            ToolbarBinding.bind(requiredView(view, R.id.toolbar)),
            requiredView(view, R.id.tvTitle),
            requiredView(view, R.id.rvStudents),
            requiredView(view, R.id.ivAvatar),
            requiredView(view, R.id.tvName),
            requiredView(view, R.id.tvEmail)
        )
    }
}
