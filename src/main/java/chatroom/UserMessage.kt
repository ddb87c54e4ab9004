/*
 * Represents one chat message with text, optional image URL and size, sender and timestamps,
 * compared by value over all twelve constructor properties. As a plain class it defines its own
 * equals, hashCode and toString, and these cover the same properties, so messages that are equal
 * also hash alike.
 */
package chatroom

class UserMessage (
        val id: Long?,
        @JvmField val message: String,
        val messageView : String?,
        val imageUrl : String?,
        val imageWidth : Int? = null,
        val imageHeight : Int? = null,
        val createdAt: String?,
        val createdAtView: String?,
        val updatedAt: String?,
        @JvmField val sender : Sender?,
        @JvmField val createdAtUnix : Long,
        val isFirstMessageOfDay : Boolean

): BaseMessage(){


    /**
     * A message with no sender is never counted as sent by anyone; for example, a null sender with
     * customerId 5 gives false.
     */
    fun isSentBy(customerId : Long): Boolean{
        return  sender != null && sender.id == customerId
    }

    /**
     * Folds the fields in the same order as equals, using the 31 multiplier, and a null field adds
     * 0, so an all-null message still hashes from message, createdAtUnix and isFirstMessageOfDay.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + message.hashCode()
        result = 31 * result + (messageView?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageWidth?.hashCode() ?: 0)
        result = 31 * result + (imageHeight?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdAtView?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + createdAtUnix.hashCode()
        result = 31 * result + isFirstMessageOfDay.hashCode()
        return result
    }

    /**
     * The sender check uses Sender's data-class equality, so two messages match only when their
     * senders agree on id, name and avatar.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserMessage) return false

        if (id != other.id) return false
        if (message != other.message) return false
        if (messageView != other.messageView) return false
        if (imageUrl != other.imageUrl) return false
        if (imageWidth != other.imageWidth) return false
        if (imageHeight != other.imageHeight) return false
        if (createdAt != other.createdAt) return false
        if (createdAtView != other.createdAtView) return false
        if (updatedAt != other.updatedAt) return false
        if (sender != other.sender) return false
        if (createdAtUnix != other.createdAtUnix) return false
        if (isFirstMessageOfDay != other.isFirstMessageOfDay) return false

        return true
    }

    override fun toString(): String {
        return "UserMessage(id=$id, message=$message, messageView=$messageView, imageUrl=$imageUrl, imageWidth=$imageWidth, imageHeight=$imageHeight, createdAt=$createdAt, createdAtView=$createdAtView, updatedAt=$updatedAt, sender=$sender, createdAtUnix=$createdAtUnix, isFirstMessageOfDay=$isFirstMessageOfDay)"
    }


}
