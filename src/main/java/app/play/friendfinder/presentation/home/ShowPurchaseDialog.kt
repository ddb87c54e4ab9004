/*
 * Home action showing a purchase dialog with a price and an optional message.
 */
package app.play.friendfinder.presentation.home

data class ShowPurchaseDialog(val price: Int, val freeQuotaRunOutMessage: String?) :
    HomeAction()
