/*
 * Shows a form that creates or edits a shipping address and renders the view model's state and
 * one-off events into it. Each of the three region fields opens its spinner when tapped, and a
 * spinner pick goes back to the view model, which answers with new lists and selections in state.
 * Text edits and each render re-check whether submit may be enabled. A save or an update ends with
 * a fragment result holding the address id, followed by a back press.
 */
package store.address

import adapters.createAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.store.R
import deeplink3.LazyArgument
import dbl.play.store.databinding.FragmentStoreCreateAddressBinding
import dbl.play.ui.widget.ReselectedSpinner
import extensions.hasText
import extensions.setupToolbar
import app.util.viewBinding
import app.mvi.MviDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import work.AppUtils

class CreateAddressFragment :
    MviDialogFragment<CreateAddressViewModel, CreateAddressState, CreateAddressEvent>() {

    /**
     * Bound to the view that onCreateView inflates, so it is usable from onViewCreated on.
     */
    val binding by viewBinding(FragmentStoreCreateAddressBinding::bind)

    /**
     * The address id of the fragment's arguments goes to the view model (LazyArgument kind 13). A
     * non-null addressId there selects the edit title below.
     */
    override val viewModel: CreateAddressViewModel by viewModel { LazyArgument(13, this)() as ParametersHolder }

    /**
     * Each adapter is built once per list; null means the next non-null list from state gets a new
     * one.
     */
    private var provinceAdapter: ArrayAdapter<*>? = null
    private var cityAdapter: ArrayAdapter<*>? = null
    private var districtAdapter: ArrayAdapter<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_store_create_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarTitle = getString(
            if (viewModel.addressId != null) R.string.store_shipping_address_edit_toolbar_title
            else R.string.store_shipping_address_add_toolbar_title
        )
        requireActivity().setupToolbar(binding.layoutToolbar.toolbar, toolbarTitle, true)

        // Swipe-to-refresh is off; renderState only uses the spinner to show loading.
        binding.swipeRefresh.apply {
            setColorSchemeResources(app.core.R.color.colorBlue)
            isEnabled = false
        }

        // Only name, phone and address are watched, because these are the text fields
        // updateSubmitButton checks; zip code is optional.
        binding.apply {
            inputName.editText?.doAfterTextChanged { updateSubmitButton() }
            inputPhone.editText?.doAfterTextChanged { updateSubmitButton() }
            inputAddress.editText?.doAfterTextChanged { updateSubmitButton() }

            // Tapping a region field opens the matching spinner
            inputProvince.editText?.setOnClickListener { spinnerProvince.performClick() }
            inputCity.editText?.setOnClickListener { spinnerCity.performClick() }
            inputDistrict.editText?.setOnClickListener { spinnerDistrict.performClick() }
        }

        binding.btnSubmit.run {
            z_2.a(this, viewLifecycleOwner)
            setOnClickListener {
                // Fields are read as they are at the click, and a field with no edit text is sent
                // as an empty string; the view model gets name, address, phone and zip code in
                // that order.
                viewModel.createAddress(
                    binding.inputName.editText?.text?.toString().orEmpty(),
                    binding.inputAddress.editText?.text?.toString().orEmpty(),
                    binding.inputPhone.editText?.text?.toString().orEmpty(),
                    binding.inputZipCode.editText?.text?.toString().orEmpty()
                )
            }
        }
    }

    override fun renderState(state: CreateAddressState) {
        with(state) {
            // With no province list in state, the province field is left as it is.
            provinces?.let {
                binding.run {
                    // The province adapter is created once and never replaced, so later province
                    // lists in state do not reach the spinner.
                    if (provinceAdapter == null) {
                        provinceAdapter = setupSpinnerAdapter(
                            spinner = spinnerProvince,
                            list = it,
                            onSpinnerSelectionChanged = { selectedItem ->
                                viewModel.onProvinceSelected(selectedItem as Province2)
                            }
                        )
                    }

                    // A null selection shows an empty field.
                    inputProvince.editText?.setText(selectedProvince?.name)
                }
            }

            binding.run {
                // A null city list drops the adapter, so the next list (for example after a new
                // province) gets a fresh one; a new non-null list that arrives without a null in
                // between keeps the old adapter.
                if (cities == null) {
                    cityAdapter = null
                    spinnerCity.adapter = null
                } else if (cityAdapter == null) {
                    cityAdapter = setupSpinnerAdapter(
                        spinner = spinnerCity,
                        list = cities,
                        onSpinnerSelectionChanged = { selectedItem ->
                            viewModel.onCitySelected(selectedItem as City2)
                        }
                    )
                }

                inputCity.editText?.setText(selectedCity?.name)
            }

            binding.run {
                // Same rule as for cities: the districts only get a new adapter after the list has
                // been null.
                if (districts == null) {
                    districtAdapter = null
                    spinnerDistrict.adapter = null
                } else if (districtAdapter == null) {
                    districtAdapter = setupSpinnerAdapter(
                        spinner = spinnerDistrict,
                        list = districts,
                        onSpinnerSelectionChanged = { selectedItem ->
                            viewModel.onDistrictSelected(selectedItem as District)
                        }
                    )
                }

                inputDistrict.editText?.setText(selectedDistrict?.name)
            }

             // Runs before the status branch, so loadingState still disables the button after this
             // check has enabled it.
             updateSubmitButton()

            when (status) {
                ContentState.initialState -> {
                    binding.swipeRefresh.isRefreshing = false
                    setSubmitLoading(false)
                }
                ContentState.loadingState -> {
                    binding.run {
                        swipeRefresh.isRefreshing = true
                        btnSubmit.isEnabled = false
                    }
                    setSubmitLoading(false)
                }
                // errorState is the status the save coroutine sets while its register call runs;
                // this passes true as the loading flag.
                ContentState.errorState -> setSubmitLoading(true)
            }
        }
    }

    override fun renderEvent(event: CreateAddressEvent) {
        when (event) {
            is ExitEvent -> {
                // The toast shows before the back press leaves the screen; both are skipped if the
                // fragment has no activity.
                activity?.let { AppUtils.showToastWithDuration(0, it, event.message) }
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            is ToastEvent -> {
                context?.let { AppUtils.showToastWithDuration(0, it, event.message) }
            }
            is UpdateFieldsEvent -> {
                // Fills the text fields from a loaded address without moving the spinners; a
                // missing district clears the district field.
                binding.run {
                    inputName.editText?.setText(event.address.title)
                    inputAddress.editText?.setText(event.address.address)
                    inputPhone.editText?.setText(event.address.phone)
                    inputZipCode.editText?.setText(event.address.zipCode)
                    inputProvince.editText?.setText(event.address.province.name)
                    inputCity.editText?.setText(event.address.city.name)
                    inputDistrict.editText?.setText(event.address.district?.name)
                }
            }
            is AddressSavedEvent -> {
                // Listeners of this key get the new address id; an edit uses the updated key
                // below, so callers can tell the two cases apart.
                setFragmentResult(
                    "shipping-address-selected-key",
                    bundleOf("shipping-address-id" to event.id)
                )
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            is AddressUpdatedEvent -> {
                setFragmentResult(
                    "shipping-address-updated-key",
                    bundleOf("shipping-address-id" to event.id)
                )
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun setupSpinnerAdapter(
        spinner: ReselectedSpinner,
        list: List<*>,
        onSpinnerSelectionChanged: (Any) -> Unit
    ): ArrayAdapter<*> {
        // No listener is attached while the adapter and the start selection are set; the one that
        // forwards picks is attached only afterwards.
        spinner.onItemSelectedListener = null
        val adapter = spinner.createAdapter(list)
        spinner.setSelection(Int.MIN_VALUE, false)
        // The listener gets a position and forwards the item at it, which each caller casts to the
        // region type of its spinner.
        spinner.onItemSelectedListener = SpinnerSelectionListener { onSpinnerSelectionChanged(spinner.getItemAtPosition(it)) }
        return adapter
    }

    /**
     * Submit needs a state, a province, a city and text in name, phone and address; district and
     * zip code may stay empty. For example, a chosen province and city with a blank phone gives
     * false, and a null state gives false.
     */
    fun updateSubmitButton() {
        val canSubmit = (viewModel.state.value as CreateAddressState?)?.run {
            selectedProvince != null && selectedCity != null &&
                    binding.inputName.editText?.text.hasText() &&
                    binding.inputPhone.editText?.text.hasText() &&
                    binding.inputAddress.editText?.text.hasText()
        } ?: false

        binding.btnSubmit.isEnabled = canSubmit
    }

    private fun setSubmitLoading(isLoading: Boolean) = z_2.p(
        binding.btnSubmit,
        isLoading,
        requireContext().getString(R.string.store_shipping_address_submit_button_text),
        0,
        12
    )

    companion object
}
