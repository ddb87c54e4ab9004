package addson.purchase

import app.once.UiEvent

/**
 * One-off events of the add-on purchase sheet.
 */
abstract class AddsOnPurchaseEvent : UiEvent

/** The purchase went through: the sheet runs its purchase action and closes. */
object ShowMessageEvent : AddsOnPurchaseEvent()

/** The sheet was dismissed without buying: it runs its dismiss action and closes. */
object AddressSavedEvent : AddsOnPurchaseEvent()
