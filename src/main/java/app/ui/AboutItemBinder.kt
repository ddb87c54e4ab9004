/*
 * Binds one AboutResponse into a row held by a BindingViewHolder, whose binding must be a
 * ViewFriendFinderInfoBinding, filling title, icon and description in that order. Only the second
 * and third arguments are read, and the first and fourth are ignored.
 */
package app.ui

import app.ui.layouts.ViewFriendFinderInfoBinding
import coil.Coil
import coil.request.ImageRequest
import dbl.play.friendfinder.data.remote.model.AboutResponse
import ui.binding.BindingViewHolder

class AboutItemBinder : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(context: Any?, settings: Any?, name: Any?, event: Any?): Any? {
        val destination = settings as BindingViewHolder
        val entering = name as AboutResponse

        val binding = destination.binding as ViewFriendFinderInfoBinding

        binding.title.text = entering.title

        // Loads the item's icon into the image view
        val iconView = binding.icon
        val iconUrl = entering.icon
        // enqueue returns at once. Coil loads the image in the background and sets it on the
        // target view later.
        val imageLoader = Coil.imageLoader(iconView.context)
        val request = ImageRequest.Builder(iconView.context)
        request.data(iconUrl)
        request.target(iconView)
        imageLoader.enqueue(request.build())

        binding.description.text = entering.description

        return Unit
    }
}
