package databinding

import android.view.View

/** The view with the id under root; a missing one fails the binding with the id's name. */
internal fun <T : View> requiredView(root: View, id: Int): T =
    root.findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
