/*
 * Displays one stage's image, logo, HTML description and age label, with the label tinted in the
 * stage's colour. The secondary constructor stores the stage in the arguments, and the stage
 * getter reads it back on every access. The view must therefore be set up only when those
 * arguments are present.
 */
package app.play.academy.presentation.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import androidx.fragment.app.DialogFragment
import coil.load
import dbl.play.academy.R
import dbl.play.academy.databinding.DialogAcademyStageBinding
import app.util.viewBinding

/**
 * Shows one Stage in a full-width dialog. The only way to close it is the button. The stage is kept
 * in the fragment's arguments, so a dialog that the system recreates shows it again.
 */
internal class StageDialogFragment() : DialogFragment() {
    /**
     * The key must match the one the stage getter reads; the empty constructor is kept so the
     * system can recreate the dialog.
     */
    constructor(stage: Stage) : this() { arguments = bundleOf("academy-stage" to stage) }

    /**
     * Deserialises the stage again on each access and throws if the arguments are missing.
     */
    private val stage: Stage get() = requireArguments().getSerializable("academy-stage") as Stage

    private val binding by viewBinding(DialogAcademyStageBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_academy_stage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window sizing runs here, once the dialog exists; the transparent background leaves only
        // the layout's own content visible.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = false

        binding.image.load(stage.image) {
            placeholder(R.drawable.bg_chip)
            error(R.drawable.bg_chip)
            crossfade(true)
        }
        binding.logo.load(stage.logo)
        // Compact mode separates HTML blocks with single line breaks.
        binding.description.text = stage.description.parseAsHtml(HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.title.text = stage.age
        // parseColor accepts forms such as #RRGGBB and throws on text it cannot parse; wrapping
        // the drawable lets the tint apply to the title background.
        DrawableCompat.setTint(DrawableCompat.wrap(binding.title.background), Color.parseColor(stage.bgColor))

        val clickListener = View.OnClickListener {
            dismiss()
        }
        binding.button.setOnClickListener(clickListener)
    }
}
