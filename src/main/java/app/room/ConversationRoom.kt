/*
 * Route to one conversation room, identified by its context and numeric room id; these two values
 * also define its equality and hash code.
 */
package app.room

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri
import ug.f_2 as PathPattern

/**
 * Route to a single conversation room.
 */
public class ConversationRoom(val context: Context, public val roomId: Long) :
    AcademyRoute(context, 1) {

    override val playbackUri: Uri
        get() = baseUri.buildUpon().appendEncodedPath(roomId.toString()).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConversationRoom) return false
        if (context != other.context) return false
        if (roomId != other.roomId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + roomId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Room(context=$context, roomId=$roomId)"
    }

    public companion object {
        /**
         * The pattern is the show path followed by an optional minus sign and digits, so it
         * accepts negative ids as well as positive ones.
         */
        @JvmField
        val ROUTE_PATTERN = PathPattern("/app/conversation/show/-?[0-9]+")
    }
}
