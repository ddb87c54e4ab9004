/*
 * Models a chat room payload that Gson fills from the JSON keys named in SerializedName, and
 * writes it to an Android Parcel by hand. RoomMessageResponse writes its Conversation, then a
 * count-prefixed list of messages, then the terms text; RoomMessageResponseCreator reads them back
 * in that order. Conversation writes and reads its own fields in one fixed sequence and hands the
 * nested socket and optional partner to their own parcel code. A field added or reordered on one
 * side must be changed on the other, or every later read is shifted.
 */
package dbl.play.chat.data.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import dbl.play.chat.data.model.SocketResponse
import dbl.play.chat.data.model.sender.SenderResponse
import com.google.gson.annotations.SerializedName

/**
 * Kept from code shrinking so that Gson can still find these fields by reflection.
 */
@Keep
data class RoomMessageResponse(
    val conversation: Conversation,
    @SerializedName("conversation_message")
    val messages: List<MessageResponse>,
    @SerializedName("tnc_text")
    val tncText: String?
) : Parcelable {
    @Keep
    data class Conversation(
        val id: Long,
        val name: String,
        val thumbnail: String?,
        @SerializedName("socket")
        val socket: SocketResponse,
        @SerializedName("conversation_partner")
        val partner: SenderResponse?,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("updated_at_view")
        val updatedAtView: String,
        @SerializedName("updated_at_unix")
        val updatedAtUnix: Long,
        @SerializedName("is_blocked")
        val isBlocked: Boolean,
        @SerializedName("is_group_chat")
        val isGroupChat: Boolean,
        @SerializedName("is_admin_group")
        val isAdminGroup: Boolean,
        @SerializedName("is_pinned")
        val isPinned: Boolean,
        @SerializedName("is_ai_conversation")
        val isAiConversation : Boolean,
        @SerializedName("can_upload_image")
        val canUploadImage : Boolean,
        @SerializedName("only_admin_can_post")
        val onlyAdminCanPost: Boolean
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. The values for name,
         * createdAt, updatedAt and updatedAtView are asserted non-null, so a null there throws a
         * NullPointerException.
         */
        companion object CREATOR : Parcelable.Creator<Conversation> {
            override fun createFromParcel(parcel: Parcel): Conversation {
                return Conversation(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    SocketResponse.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let {
                        // A 0 flag means no partner record follows, so nothing more is read for it
                        // and the next read is createdAt.
                        if (it == 0) null
                        else SenderResponse.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                )
            }

            override fun newArray(size: Int): Array<Conversation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The write order here is the contract that createFromParcel depends on.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(thumbnail)
            socket.writeToParcel(parcel, flags)
            // A null partner writes only the 0 marker. Otherwise a 1 marker goes first so the
            // reader knows partner bytes follow.
            if (partner == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                partner.writeToParcel(parcel, flags)
            }
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
            parcel.writeString(updatedAtView)
            parcel.writeLong(updatedAtUnix)
            // Each boolean is stored as 1 or 0, and the reader treats only 1 as true.
            parcel.writeInt(if (isBlocked) 1 else 0)
            parcel.writeInt(if (isGroupChat) 1 else 0)
            parcel.writeInt(if (isAdminGroup) 1 else 0)
            parcel.writeInt(if (isPinned) 1 else 0)
            parcel.writeInt(if (isAiConversation) 1 else 0)
            parcel.writeInt(if (canUploadImage) 1 else 0)
            parcel.writeInt(if (onlyAdminCanPost) 1 else 0)
        }

        /**
         * 0 signals that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup needs.
     * Reading is delegated to RoomMessageResponseCreator.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomMessageResponse> = RoomMessageResponseCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        conversation.writeToParcel(parcel, flags)
        // The size prefix tells the creator how many message records to read. An empty list writes
        // 0 and no records.
        parcel.writeInt(messages.size)
        messages.forEach {
            it.writeToParcel(parcel, flags)
        }
        // tncText may be null, and the creator reads it back without a non-null assertion.
        parcel.writeString(tncText)
    }

    override fun describeContents(): Int {
        return 0
    }
}
