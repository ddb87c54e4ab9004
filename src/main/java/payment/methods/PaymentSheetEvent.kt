package payment.methods

import app.once.UiEvent

/**
 * One-off events of the payment method sheet.
 */
sealed class PaymentSheetEvent : UiEvent
