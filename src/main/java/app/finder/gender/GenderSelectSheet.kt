/*
 * Shows gender choices as a radio group rebuilt from each rendered GenderSelectState, and reacts
 * to view-model events. The view model is built lazily through ViewModelFactory.
 * GenderRadioListener writes the picked id into it, and the cancel and confirm buttons go through
 * ControlClickListener. Events then show a toast, or call onClose or onGenderSelected and dismiss
 * the sheet.
 */
package app.finder.gender

import dbl.play.R

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.finder.purchase.ResultSupplier
import app.finder.purchase.ViewModelFactory
import app.mvi.MviViewBase
import app.ui.FragmentProvider
import app.util.viewBinding
import app.ui.layouts.ChoiceDialogBinding
import errors.NoWhenBranchException
import work.AppUtils

class GenderSelectSheet(
    val selectedId: Int,
    private val onGenderSelected: (Int) -> Unit,
    private val onClose: () -> Unit,
) : MviViewBase<ProfileViewModel, GenderSelectState, ProfileEvent>() {
    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its callbacks can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(0, {}, {})

    /**
     * GenderSheetBinder.BINDER builds this binding and throws if a required child view is missing.
     */
    private val binding: ChoiceDialogBinding by viewBinding(GenderSheetBinder.BINDER)
    private val extrasFactory = ResultSupplier(8, this)

    /**
     * Lazy, so storeProvider, declared below, is already set when the factory first runs; NONE
     * mode does no locking, so it is meant for one thread.
     */
    override val viewModel: ProfileViewModel by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = {
            ViewModelFactory(this, storeProvider, extrasFactory, 3).invoke() as ProfileViewModel
        }
    )
    private val storeProvider = FragmentProvider(this, 9)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.finder_layout_selection_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument picks the action inside ControlClickListener: 0 is wired to cancel
        // and 1 to confirm.
        binding.cancelBtn.setOnClickListener(ControlClickListener(this, 0))
        binding.confirmBtn.setOnClickListener(ControlClickListener(this, 1))
    }

    override fun renderState(state: GenderSelectState) {
        // Each state render rebuilds the whole list, so the old buttons are removed first.
        binding.optionGroup.removeAllViews()
        val radioGroup: RadioGroup = binding.optionGroup
        for (genderItem in state.genderList) {
            val inflatedView = layoutInflater.inflate(R.layout.finder_item_radio_selection, radioGroup, false)
            val radioButton = inflatedView as RadioButton
            // A generated view id lets RadioGroup track which button is checked. The option id
            // goes in the tag instead, where GenderRadioListener reads it back.
            radioButton.setId(View.generateViewId())
            radioButton.setText(genderItem.text)
            radioButton.tag = genderItem.id

            val id = genderItem.id
            // The check compares with the selectedId given to the constructor, not with the view
            // model's currentId.
            radioButton.isChecked = id.equals(selectedId)

            // Picks the end drawable by id: 1 gets the male placeholder, 2 the female one, and any
            // other id the do-not-tell one.
            radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if ((id.equals(1))) {
                R.drawable.finder_placeholder_male
            } else if ((id.equals(2))) {
                R.drawable.finder_placeholder_female
            } else {
                R.drawable.finder_placeholder_do_not_tell
            }, 0)
            radioGroup.addView(radioButton)
        }
        // Each render sets a new listener, which replaces the one from the previous render.
        radioGroup.setOnCheckedChangeListener(GenderRadioListener(this))
        // Only the initial and loading statuses are expected here.
        val status = state.status
        if (status != ProfileSeedState.INITIAL) {
            if (status != ProfileSeedState.LOADING) {
                throw NoWhenBranchException(5)
            }
        }
    }

    override fun renderEvent(event: ProfileEvent) {
        when (event) {
            is ToastEvent -> {
                // If the sheet has no context, the toast is skipped.
                val ctx: Context = getContext() ?: return
                AppUtils.showToastWithDuration(0, ctx, event.message)
            }
            // DismissEvent and GenderUpdatedEvent both run their callback before dismissing; any
            // other event type throws.
            DismissEvent -> {
                onClose()
                dismiss()
            }
            is GenderUpdatedEvent -> {
                onGenderSelected(event.genderId)
                dismiss()
            }
            else -> throw NoWhenBranchException(5)
        }
    }
}
