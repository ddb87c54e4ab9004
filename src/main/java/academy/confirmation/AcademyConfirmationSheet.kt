package academy.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dbl.play.academy.R
import app.base.BaseBottomSheet
import app.util.viewBinding

/**
 * Bottom sheet asking the user to confirm an Academy action.
 *
 * Displays a title, a positive button and a negative button.
 *
 * @param listener Called when the positive button is clicked.
 */
class AcademyConfirmationSheet(@JvmField val listener: () -> Unit) :
    BaseBottomSheet() {

    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its listener can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this({})

    private val binding by viewBinding(AcademyConfirmationBinder())

    /**
     * These are read only in onViewCreated, so set them before the view is created. Changes made
     * after that are not shown.
     */
    var title: String? = null
    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottomsheet_academy_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = title

        binding.positiveButton.apply {
            text = primaryButtonText
            // The listener runs before dismiss and only for the positive button. The negative
            // button just dismisses.
            setOnClickListener {
                listener()
                dismiss()
            }
        }

        binding.negativeButton.apply {
            text = secondaryButtonText
            setOnClickListener { dismiss() }
        }
    }
}
