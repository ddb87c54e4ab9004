/*
 * Turns a matched chat deep link into a ChatRoomFragment, with the room id taken from the link's
 * last path segment. Links are matched by ConversationRoom.ROUTE_PATTERN's regex.
 */
package app.deeplink.chat

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.room.ConversationRoom
import chatroom.ChatRoomFragment

object ChatRouteFactory : DeepLinkRoute() {
    override fun createFragment(
        context: Context,
        uri: Uri
    ): Fragment {
        // A link with no path segments throws NullPointerException, and a non-numeric last segment
        // throws NumberFormatException.
        val chatroomId = uri.lastPathSegment!!.toLong()
        val args =  Bundle(1).apply {
            putLong("id", chatroomId)
        }
        return ChatRoomFragment().apply { arguments=args }
    }

    override val pattern: Regex
        get() = ConversationRoom.ROUTE_PATTERN.regex

}
