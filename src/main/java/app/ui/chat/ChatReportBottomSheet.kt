/*
 * Shows a bottom sheet that inflates the chat report layout, fills its message from text and
 * reports taps on the report button through listener. text is read once in onViewCreated, so it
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

class ChatReportBottomSheet : BaseBottomSheet() {
    private val binding by ViewBindingDelegate(ChatReportBindingFactory.FACTORY)

    var text: String? = null
    var listener: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.chat_report, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.message.text = getString(R.string.chat_report_message, text)
        // The click always reports true; listener is read at click time, so it can be assigned any
        // time before the tap.
        binding.report.setOnClickListener {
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
