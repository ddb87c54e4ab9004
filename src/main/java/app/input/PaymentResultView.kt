package app.input

/** The screen that shows a payment's result, as its presenter holds it. */
interface PaymentResultView
