package app.ui

import app.ui.layouts.ViewFriendFinderInfoBinding
import dbl.play.friendfinder.data.remote.model.AboutResponse
import ui.binding.BindingViewHolder

/**
 * Only the second and third arguments are used; the first and fourth are ignored. The holder's
 * binding must be a ViewFriendFinderInfoBinding, or the cast throws.
 */
class AboutItemBinder : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(context: Any?, settings: Any?, name: Any?, event: Any?): Any? {
        val destination = settings as BindingViewHolder
        val entering = name as AboutResponse

        val binding = destination.binding as ViewFriendFinderInfoBinding

        binding.title.text = entering.title

        // Loads the item's icon into the image view
        val iconView = binding.icon
        val iconUrl = entering.icon
        val imageLoader = v1.a_2.a(iconView.context)
        val request = F1.h_2(iconView.context)
        request.c = iconUrl
        request.f(iconView)
        imageLoader.b(request.a())

        binding.description.text = entering.description

        // Returns Unit whatever the input.
        return Unit
    }
}
