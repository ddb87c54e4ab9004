package app.chat.friendlist

import addson.purchase.AddsOnPurchaseDataView

/** Asks the screen to offer the add-on described by [purchaseData] for purchase. */
data class ShowAddsOnPurchaseEvent(val purchaseData: AddsOnPurchaseDataView) : RoomListEvent()
