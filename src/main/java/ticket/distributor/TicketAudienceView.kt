/*
 * A vertical card view that collects one ticket audience member's name, phone, gender and birth
 * date. On construction it inflates its layout and builds the binding by id lookups. It also sets
 * padding, checks male by default and routes clicks on the birth-date field to a ClickDispatcher.
 * A picked date comes back through onBirthDatePicked. data reads the fields back into a
 * TicketAudience, and setRecipient prefills them from a registered user.
 */
package ticket.distributor

import dbl.play.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.util.dpToPx
import app.ticket.ClickDispatcher
import app.ui.screens.TicketAudienceBinding
import app.util.formatDateWith
import app.util3.AppUtils
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import dbl.play.core.domain.Gender
import dbl.play.ticket.domain.TicketAudience
import java.util.Date
import java.util.Locale

class TicketAudienceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {

    val binding: TicketAudienceBinding

    /**
     * The setter also rewrites the birth-date field, formatted as day, full month name and year in
     * the default locale, and a null date leaves the field without text.
     */
    private var birthDate: Date? = null
        set(value) {
            field = value
            binding.tilBirthDate.editText?.setText(
                value?.formatDateWith("dd MMMM yyyy", Locale.getDefault())
            )
        }

    val selectedDate: Date? get() = birthDate

    var label: String? = null
        set(value) {
            field = value
            binding.labelView.setText(value)
        }

    /**
     * The !! calls throw if no birth date has been set or an input field has no edit text. Gender
     * is FEMALE whenever the male chip is not the checked one.
     */
    val data: TicketAudience
        get() {
            return TicketAudience(
                name =
                    binding.tilName.editText?.text!!.toString(),
                phone =
                    binding.tilPhone.editText?.text!!.toString(),
                gender =
                    if (binding.genderGroup.checkedChipId == R.id.chip_male) Gender.MALE
                    else Gender.FEMALE,
                birthDate = birthDate!!
            )

        }

    init {
        View.inflate(context, R.layout.ticket_audience, this)
        // Id of the view looked up last, reported when it is missing
        var viewId = R.id.gender_group
        // The block yields null at the first missing child, and the elvis then throws with that
        // child's resource name.
        binding = run {
            val genderGroup = ViewBindings.findChildViewById<ChipGroup>(this, viewId) ?: return@run null
            viewId = R.id.chip_female
            val femaleChip = ViewBindings.findChildViewById<Chip>(this, viewId) ?: return@run null
            viewId = R.id.chip_male
            val maleChip = ViewBindings.findChildViewById<Chip>(this, viewId) ?: return@run null
            viewId = R.id.til_birth_date
            val tilBirthDate = ViewBindings.findChildViewById<TextInputLayout>(this, viewId) ?: return@run null
            viewId = R.id.til_name
            val tilName = ViewBindings.findChildViewById<TextInputLayout>(this, viewId) ?: return@run null
            viewId = R.id.til_phone
            val tilPhone = ViewBindings.findChildViewById<TextInputLayout>(this, viewId) ?: return@run null
            viewId = R.id.label_view
            val labelView = ViewBindings.findChildViewById<TextView>(this, viewId) ?: return@run null
            TicketAudienceBinding(
                this,
                genderGroup,
                femaleChip,
                maleChip,
                tilBirthDate,
                tilName,
                tilPhone,
                labelView
            )
        } ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewId))
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_surface_rounded_4)
        val px = context.dpToPx(12)
        setPadding(px, px, px, px)
        // Male starts checked, so data reports MALE until the user changes the chip.
        binding.maleChip.isChecked = true
        // A tap on the birth-date input goes to ClickDispatcher with code 1 and this view, and the
        // picked date returns through onBirthDatePicked.
        binding.tilBirthDate.editText?.setOnClickListener(ClickDispatcher(1, this))
    }

    fun setRecipient(recipient: RegisteredUser) {
        // Prefilling happens only when validateTextInput returns true for the name, phone and
        // birth-date fields in turn. The && stops at the first false, and the recipient is then
        // ignored.
        if (AppUtils.validateTextInput(binding.tilName, false) &&
            AppUtils.validateTextInput(binding.tilPhone, false) &&
            AppUtils.validateTextInput(binding.tilBirthDate, false)
        ) {
            binding.tilName.editText?.setText(recipient.name)
            binding.tilPhone.editText?.setText(recipient.phone)
            // Goes through the birthDate setter, so the field text updates too. A recipient
            // without a birth date clears it, and data then throws until a date is picked.
            birthDate = recipient.birthDate

            // A null gender leaves the current chip choice unchanged.
            recipient.gender?.let {
                when (it) {
                    Gender.MALE ->
                        binding.maleChip.isChecked = true
                    Gender.FEMALE ->
                        binding.femaleChip.isChecked = true

                }
            }
        }
    }
    companion object {
        /**
         * Lets outside code set a view's birth date, because the property itself is private to the
         * view.
         */
        fun onBirthDatePicked(
            view: TicketAudienceView,
            date: Date
        ) {
            view.birthDate = date
        }
    }


}
