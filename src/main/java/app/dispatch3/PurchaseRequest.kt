package app.dispatch3

/** The scope a permission request hands to its forward-to-settings callback. */
class PurchaseRequest
