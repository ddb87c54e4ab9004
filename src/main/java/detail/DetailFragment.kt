package detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton

/**
 * A mission's page: a spinner while it loads, a message once it has, and an action button that its
 * presenter wires to what the loaded mission lets the user do.
 */
class DetailFragment : Fragment() {

    private lateinit var progressBar: ProgressBar

    private lateinit var messageView: TextView

    lateinit var actionButton: MaterialButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        progressBar = ProgressBar(context).apply { isVisible = false }
        messageView = TextView(context)
        actionButton = MaterialButton(context).apply { setText(android.R.string.ok) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressBar)
            addView(messageView)
            addView(actionButton)
        }
    }

    fun setLoading(loading: Boolean) {
        if (view != null) progressBar.isVisible = loading
    }

    fun showMessage(message: String?) {
        if (view != null) messageView.text = message
    }

    /** A failed load leaves nothing to act on: the error shows and the action button hides. */
    fun showLoadError(error: String?) {
        if (view == null) return
        messageView.text = error
        actionButton.isVisible = false
    }
}
