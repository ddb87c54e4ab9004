package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dbl.play.R

/**
 * The customer service form (layout create): a search field over the categories, the WhatsApp
 * number and description fields, and the submit button; a progress bar stands in while loading, and
 * messageCounter shows the typed length of the first field.
 */
class CreateBinding(
    private val rootView: View,
    @JvmField val toolbar: Toolbar,
    @JvmField val progress: ProgressBar,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val firstInput: EditText,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val whatsapp: EditText,
    @JvmField val description: EditText,
    @JvmField val messageCounter: TextView,
    @JvmField val button: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CreateBinding = bind(inflater.inflate(R.layout.create, null, false))

        @JvmStatic
        fun bind(view: View): CreateBinding = CreateBinding(
            view,
            requiredView(view, R.id.toolbar),
            requiredView(view, R.id.progress),
            requiredView(view, R.id.scrollView),
            requiredView(view, R.id.firstInput),
            requiredView(view, R.id.recyclerView),
            requiredView(view, R.id.whatsapp),
            requiredView(view, R.id.description),
            requiredView(view, R.id.messageCounter),
            requiredView(view, R.id.button)
        )
    }
}
