/*
 * Shows a bottom sheet that inflates the chat block layout, fills its message from text and
 * reports taps on the block button through listener. text is read once in onViewCreated, so it
 * must be set before the sheet's view is created.
 */
package app.ui.chat

import dbl.play.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheet
import tabs.ViewBindingDelegate

class ChatBlockBottomSheet : BaseBottomSheet() {
    private val binding by ViewBindingDelegate(ChatBlockBindingFactory.FACTORY)

    var text: String? = null
    var listener: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.chat_block, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.message.text = getString(R.string.chat_block_message, text)
        // The click always reports true; listener is read at click time, so it can be assigned any
        // time before the tap.
        binding.block.setOnClickListener {
            listener?.invoke(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing listener drops the host's callback so the sheet no longer holds it once its
        // view is gone.
        listener = null
    }

}
