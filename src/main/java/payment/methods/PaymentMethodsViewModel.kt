package payment.methods

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.CodeRepository
import kotlinx.coroutines.launch

/**
 * State of the payment method sheet: the methods offered, loaded once when the view model is
 * made, with [selectedMethodId] marked as chosen.
 */
class PaymentMethodsViewModel(
    val selectedMethodId: Int?,
    val repository: CodeRepository
) : MviViewModel<PaymentMethodState, app.once.UiEvent>(PaymentMethodState(null, null, LoadStatus.IDLE)) {

    init {
        viewModelScope.launch { LoadPaymentMethodsLambda(this@PaymentMethodsViewModel).load() }
    }
}
