package vote.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet that tells what a vote topic is about: its info logo, when it has one, over its description.
 * Both are kept in the fragment's arguments, so a sheet that the system recreates shows them again.
 */
class VoteDescriptionBottomSheet() : BottomSheetDialogFragment() {
    constructor(infoLogo: String?, description: String) : this() {
        arguments = bundleOf("vote-info-logo" to infoLogo, "vote-description" to description)
    }

    private val infoLogo: String? get() = requireArguments().getString("vote-info-logo")
    private val description: String get() = requireArguments().getString("vote-description")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(padding, padding, padding, padding)
        if (infoLogo != null) {
            val logo = ImageView(context)
            logo.adjustViewBounds = true
            logo.load(infoLogo)
            content.addView(logo, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val text = TextView(context)
        text.setPadding(0, padding, 0, 0)
        text.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        content.addView(text)
        return content
    }
}
