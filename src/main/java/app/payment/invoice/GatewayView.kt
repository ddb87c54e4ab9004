package app.payment.invoice

/** The screen that shows a team's payment gateway; its presenter holds it as a [GatewayView]. */
interface GatewayView
