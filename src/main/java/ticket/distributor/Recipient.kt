package ticket.distributor

/** Who a distributor's ticket order goes to: a registered user or a phone number. */
sealed class Recipient

/** A recipient with an account. */
typealias DblUser = RegisteredUser

/** The key of the fragment result that an order sends when it is placed. */
const val ORDER_EVENTS = "distributor-order-events"

/** The result entry that tells the order was placed. */
const val ORDER_RESULT = "distributor-order-result"
