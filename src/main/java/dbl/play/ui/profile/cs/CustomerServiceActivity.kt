/*
 * Shows a customer-service form whose state comes from CustomerServiceViewModel through
 * StateActivity. handleEvent draws each state: it switches between progress and content and fills
 * the category list. renderState handles one-off events, which are toasts and closing the screen
 * after a successful submit. User input enters through a text watcher on the first input and a
 * click listener on the button, both given this activity, and onCreate sets the content view from
 * binding before wiring either.
 */
package dbl.play.ui.profile.cs

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import app.once.UiEvent
import app.once.UiState
import app.customerservice.CategoryAdapter
import app.profile.DispatchingLambda
import customerservice.CustomerServiceAnalytics
import customerservice.CustomerServiceBaseState2
import app.customerservice.CustomerServiceBaseState as CustomerServiceEvent
import app.customerservice.CustomerServiceState
import app.customerservice.CustomerServiceState2
import app.customerservice.CustomerServiceStateHolder
import app.customerservice.CustomerServiceViewModel
import app.customerservice.ErrorStatus
import app.customerservice.SearchTextWatcher
import app.customerservice.ToastEvent
import customerservice.ViewAction
import databinding.CreateBinding
import app.mvi.StateActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.UiUtils

class CustomerServiceActivity : StateActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { CreateBinding.inflate(layoutInflater) }

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CustomerServiceViewModel>() }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar Up arrow through the same back dispatcher as the system back button,
        // so any registered back callbacks also run.
        onBackPressedDispatcher.onBackPressed()
        return true
    }


    override fun renderState(event: UiEvent) {
        // Any event that is not a CustomerServiceBaseState throws ClassCastException, and event
        // types outside the two branches are ignored.
        when (val customerServiceEvent = event as CustomerServiceEvent) {
            is ToastEvent -> UiUtils.showToast(0, this, customerServiceEvent.message)

            is CustomerServiceState -> {
                UiUtils.showToast(0, this, "Submitted successfully")
                // Closes the screen once the submit has succeeded, and the toast stays up after
                // the activity is gone.
                finish()
            }
        }
    }

    override fun handleEvent(state: UiState) {
        val currentState = (state as CustomerServiceState2)
        // Statuses other than these three leave the progress and scroll views as they were.
        when (val status = currentState.status) {
            CustomerServiceStateHolder.INSTANCE_ONE -> {
                binding.progress.isVisible = false
                binding.scrollView.isVisible = true
            }

            CustomerServiceStateHolder.INSTANCE_TWO -> {
                binding.progress.isVisible = true
                binding.scrollView.isVisible = false
            }

            is ErrorStatus -> {
                binding.progress.isVisible = false
                binding.scrollView.isVisible = true
                UiUtils.showToast(0, this, status.message)
            }
        }
        // Every state rebuilds the layout manager and a new adapter, so the list always shows
        // exactly currentState.categories.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Picking a category hands it to the view model (DispatchingLambda's case 3).
        val categoryAdapter = CategoryAdapter(lifecycleScope, this, DispatchingLambda(3, this))
        // With no item animator, replacing the list does not animate the rows.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = categoryAdapter
        categoryAdapter.submitList(currentState.categories)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.firstInput.addTextChangedListener(SearchTextWatcher(0, this))
        binding.button.setOnClickListener(app.binding.ClickActionListener(2, this))
        c_2.a.logEvent("customer_service_open", CustomerServiceAnalytics.openParams)
    }
}
