/*
 * Builds a ChatBlockBinding from an inflated view by looking up its child views by id in a fixed
 * order. ChatBlockBottomSheet obtains its binding through a view binding delegate built with the
 * shared FACTORY instance, so every sheet's binding passes through this check.
 */
package app.ui.chat

import dbl.play.R

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import databinding.ChatBlockBinding
import util.ViewFinder

// Binds the chat block bottom sheet layout, failing when a required child view is missing.
internal class ChatBlockBindingFactory : (View) -> ChatBlockBinding {

    /**
     * Checks block, then close, then message; the first one missing decides which exception is
     * thrown, and its message names that view through getResourceName.
     */
    override fun invoke(view: View): ChatBlockBinding {
        val R_id_block = R.id.block
        val block = ViewFinder.findChildViewById<MaterialButton>(view, R_id_block)
        if (block != null) {
            val R_id_close = R.id.close
            val close = ViewFinder.findChildViewById<ImageView>(view, R_id_close)
            if (close != null) {
                val R_id_message = R.id.message
                val message = ViewFinder.findChildViewById<TextView>(view, R_id_message)
                if (message != null) {
                    // The cast requires the root view to be a LinearLayout; any other root type
                    // fails here with a ClassCastException.
                    return ChatBlockBinding(view as LinearLayout, block, message)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R_id_message)}")
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R_id_close)}")
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R_id_block)}")
    }

    companion object {
        /**
         * The factory has no fields, so one instance can serve every binding.
         */
        val FACTORY: ChatBlockBindingFactory = ChatBlockBindingFactory()
    }
}
