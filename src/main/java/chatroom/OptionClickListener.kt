/*
 * Handles the option dialog's buttons. Action 0 only dismisses the dialog, and any other value
 * copies the message text to the clipboard under the label "chat_message" before dismissing.
 */
package chatroom

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.View.OnClickListener

class OptionClickListener(
    private val dialog: ChatOptionDialog,
    private val action: Int,
) : OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                // Copying needs a non-null anchor whose view is a ChatRoomFragment with a context.
                // A null anchor or context skips the copy silently, and a different view type
                // throws ClassCastException.
                dialog.anchor?.let {
                    val options = dialog.data

                    (it.view as ChatRoomFragment).context?.let { context ->
                        val clip = ClipData
                            .newPlainText(
                                "chat_message",
                                options.message,
                            )

                        val clipboard =
                            context.getSystemService(
                                Context.CLIPBOARD_SERVICE,
                            ) as ClipboardManager

                        clipboard.setPrimaryClip(clip)
                    }
                }

                // Reached whether or not the copy happened, so the dialog always closes after this
                // button is pressed.
                dialog.dismiss()
            }
        }
    }
}
