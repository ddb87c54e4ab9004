/*
 * Shows HTML content in a scrollable label inside a bottom sheet. The content string travels
 * through the fragment arguments, onCreateView inflates the layout, and onViewCreated binds the
 * label and fills it.
 */
package belsaza

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheet
import util.NetworkUtils.fromHtml
import app.util.viewBinding

/** The content is kept in the fragment's arguments, so a sheet that the system recreates shows it again. */
class HowToPlayBottomSheet() : BaseBottomSheet() {
    constructor(content: String) : this() { arguments = bundleOf("how-to-play-content" to content) }

    /**
     * This throws when the sheet was built with the no-argument constructor, because the arguments
     * or the key are then absent.
     */
    private val content: String get() = requireArguments().getString("how-to-play-content")!!

    private val binding by viewBinding(HowToPlayBinder.BINDER)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(2047082498, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.label.run {
            // This lets the TextView itself scroll long content that does not fit the sheet.
            movementMethod = ScrollingMovementMethod()
            text = fromHtml(content)
        }
    }
}
