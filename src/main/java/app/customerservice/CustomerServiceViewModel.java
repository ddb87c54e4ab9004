/*
 * View model for the customer-service screen: it starts from
 * CustomerServiceStateHolder.INSTANCE_ONE with an empty list, then hands off a
 * LoadCategoriesCoroutine for itself.
 */
package app.customerservice;

import androidx.lifecycle.ViewModelKt;

import dbl.play.model.customerservice.CustomerServiceCategory;

import app.api4.ReportRepository;

import app.mvi.MviViewModel;

import wg.C_2;

public final class CustomerServiceViewModel extends MviViewModel<CustomerServiceState2, app.once.UiEvent> {

    /**
     * Starts null; the constructor never sets it.
     */
    public CustomerServiceCategory category;

    public final ReportRepository repository;

    public CustomerServiceViewModel(ReportRepository repository) {
        super(new CustomerServiceState2(CustomerServiceStateHolder.INSTANCE_ONE, kotlin.collections.CollectionsKt.emptyList()));
        // Set before the coroutine is created, so the repository is in place by the time that
        // coroutine runs.
        this.repository = repository;
        C_2.p(ViewModelKt.getViewModelScope(this), null, new LoadCategoriesCoroutine(this, null), 3);
    }
}
