package payment.methods

/**
 * A row of the payment method list: a group label or a method.
 */
interface PaymentMethodItem
